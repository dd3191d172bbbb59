/*
 * Displays one layout after calling buildSummary with fixed arguments and discarding its string
 * result; every static helper here ignores its parameters and returns a literal, so no call
 * depends on another.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyvceuyhl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.5638318729940353, 1261699890, false, 0.67325145F);
        setContentView(R.layout.junk7_ry0_pocsv14_activity_lyvceuyhl1);
    }

    public static String formatTitle(float f, String s) {
        return "vwgllm";
    }

    /**
     * Always false, since nothing here changes it.
     */
    public static boolean isReady() {
        return false;
    }

    public static String buildSummary(double a, int b, boolean c, float d) {
        return "aiij";
    }

    public static float measureWeight(float f1, String s, float f2, boolean a1) {
        return 0.8315297F;
    }

    /**
     * Returns the same long for any input.
     */
    public static long lookupStamp(String s, boolean a) {
        return 4150934543184022346L;
    }

}
