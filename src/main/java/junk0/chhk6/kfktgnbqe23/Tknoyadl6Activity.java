/*
 * Calls the base helper, then sets a fixed layout. Every static helper returns a constant or has
 * an empty body, and no fields are shared.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tknoyadl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_tknoyadl6);
    }

    /**
     * Returns true for any input.
     */
    public static boolean isReady(int left, long right) {
        return true;
    }

    /**
     * Returns 0.5699692435250444 on every call.
     */
    public static double computeBase() {
        return 0.5699692435250444;
    }

    /**
     * Returns 0.3883367794885849. The string is not read, so null does not throw.
     */
    public static double computeMargin(String left) {
        return 0.3883367794885849;
    }

    /**
     * Has an empty body.
     */
    public static void applyBias(double left, float right) {
    }

    /**
     * Returns the same literal for any int.
     */
    public static String buildSuffix(int left) {
        return "mcglytrwgk";
    }
}
