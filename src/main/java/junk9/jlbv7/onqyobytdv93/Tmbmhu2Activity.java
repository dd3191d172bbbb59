/*
 * Sets up a screen from its layout after one call to isValid. Each static helper ignores its
 * parameters and either returns a constant or does nothing, and no state is shared among them.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmbmhu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid answers true for any value, key, stamp and name, so this check cannot keep the
        // layout from being set.
        isValid(0.08730278146315684d, "iaqylvq", 9212520190719791894L, "uhsgvfmbf");
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_tmbmhu2);
    }


    public static long computeSpan(final boolean first, final boolean second, final double amount, final int count) {
        return 752004570762913651L;
    }


    public static boolean isValid(final double value, final String key, final long stamp, final String name) {
        return true;
    }


    /**
     * The body is empty, so alpha is neither clamped nor applied, and any float, even one out of
     * range, is accepted.
     */
    public static void applyTint(final boolean enabled, final float alpha) {
    }


    /**
     * Gives the same double whatever the stamp and the two ints.
     */
    public static double computeWeight(final long stamp, final int first, final int second) {
        return 0.5610334254118046d;
    }

}
