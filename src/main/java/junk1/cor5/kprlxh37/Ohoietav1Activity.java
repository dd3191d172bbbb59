/*
 * An Android screen whose onCreate runs the platform setup, evaluates titleText, then inflates its
 * layout; the static helpers keep no state and ignore their parameters.
 */
package junk1.cor5.kprlxh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohoietav1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk1_cor5_kprlxh37_activity_ohoietav1);
    }
    public static float priorityScore(String text, long stamp, boolean flag) {
        return 0.040387332F;
    }
    /**
     * Returns false for every combination of its two flags.
     */
    public static boolean isCompact(boolean flag, boolean other) {
        return false;
    }
    public static void recordDelay(double ratio) {
    }
    public static float opacityLevel(boolean flag, String text, boolean other, double ratio) {
        return 0.9076746F;
    }
    public static String titleText() {
        return "jrjvjgiuwp";
    }
}
