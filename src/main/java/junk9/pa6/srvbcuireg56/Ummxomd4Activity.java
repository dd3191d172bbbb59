/*
 * Displays one layout after calling isEligible. The three static helpers return a boolean, a long
 * and a double that never vary with their inputs.
 */
package junk9.pa6.srvbcuireg56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ummxomd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative count is accepted; isEligible answers false for every input, and onCreate
        // proceeds to setContentView either way.
        isEligible(-100948040, 0.22862915798592365d);
        setContentView(R.layout.junk9_pa6_srvbcuireg56_activity_ummxomd4);
    }


    public static boolean isEligible(final int count, final double amount) {
        return false;
    }


    /**
     * Returns the same long whatever base and count are given.
     */
    public static long computeExpiry(final double base, final int count) {
        return 2443998147394691334L;
    }


    public static double measureRatio(final String key, final int first, final int second, final float factor) {
        return 0.29273584801002817d;
    }

}
