/*
 * Inflates a single layout after calling applyShift. The other four static helpers return constant
 * booleans, doubles and floats without reading their arguments or any shared state, so their
 * results never depend on call order.
 */
package junk9.pa6.srvbcuireg56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucudnn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start is greater than end in this call, but applyShift is empty, so the order of the two
        // longs is never checked.
        applyShift("cqfsnorp", 0.3444800982684937d, -5597273622126341348L, -8804676841961072772L);
        setContentView(R.layout.junk9_pa6_srvbcuireg56_activity_ucudnn1);
    }


    public static void applyShift(final String key, final double amount, final long start, final long end) {
    }


    /**
     * Returns false for every factor and pair of ints.
     */
    public static boolean isOpen(final float factor, final int first, final int second) {
        return false;
    }


    public static double computeScore(final String key, final double base, final int count, final String name) {
        return 0.5965303315308044d;
    }


    public static float readGain(final boolean flag, final double base) {
        return 0.5609141F;
    }


    /**
     * Ignores count and flag, so a zero count triggers no division or special case.
     */
    public static float scaleFactor(final float factor, final int count, final boolean flag) {
        return 0.85028356F;
    }

}
