/*
 * Android screen that calls computeCode with a literal factor before setting its layout. Each
 * static helper ignores its arguments: computeCode, measureLevel and label return fixed values,
 * and applyDelay has an empty body, so no call shares or changes state.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbtwiaci0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.8048787878333161);
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_qbtwiaci0);
    }

    public static int computeCode(double factor) {
        return 2007406103;
    }

    public static void applyDelay(float amount) {}

    public static float measureLevel(double start, long span, boolean mode, String tag) {
        return 0.9534143f;
    }

    public static String label() {
        return "qgigefkd";
    }
}
