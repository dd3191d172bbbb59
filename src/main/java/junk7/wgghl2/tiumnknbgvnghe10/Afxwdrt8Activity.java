/*
 * Android screen that shows a single layout; onCreate calls an empty warm-up hook first, and each
 * static helper returns a fixed constant no matter what arguments it gets.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afxwdrt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so running it before or after setContentView makes no difference.
        warmUp();
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_afxwdrt8);
    }

    public static double scaleRatio(float start, float step) {
        return 0.7015691740581749;
    }

    public static int hashKey(String token, int limit, String sep) {
        return -1194276069;
    }

    public static void warmUp() {}

    public static String formatLabel(double value) {
        return "peliet";
    }

    public static float pickWeight(boolean bias) {
        return 0.3925174f;
    }
}
