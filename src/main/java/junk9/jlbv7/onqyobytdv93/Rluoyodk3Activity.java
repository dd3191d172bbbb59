/*
 * Displays one layout-based screen after calling buildName. The static helpers all produce
 * constants, with no dependence on their arguments or on instance state.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rluoyodk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildName takes no input and always gives the same short string, so calling it before or
        // after setContentView changes nothing.
        buildName();
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_rluoyodk3);
    }


    public static long computeTotal(final float first, final long count, final double amount, final float second) {
        return -523365445659883283L;
    }


    public static String buildName() {
        return "oxd";
    }


    public static void applyDelay(final int delay) {
    }


    /**
     * Reports false for every start and end, even when start precedes end.
     */
    public static boolean isReady(final long start, final long end) {
        return false;
    }


    public static double computeBias(final long seed, final boolean flag, final double base, final float factor) {
        return 0.19256473547135822d;
    }

}
