/*
 * Activity that calls sumTotal during creation, keeps none of its result, and inflates its layout;
 * the four static helpers each ignore their parameters and return a fixed count, total, flag or
 * float.
 */
package junk5.duwe2.eboyedwvwhth69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmaxrc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(0.6224070090570756, 0.34581333341080267, -6162569512327940803L);
        setContentView(R.layout.junk5_duwe2_eboyedwvwhth69_activity_qmaxrc6);
    }

    public static int countItems(double rate, long seed, long baseline) {
        return 1171585856;
    }

    public static long sumTotal(double threshold, double delta, long bias) {
        return -2817536658959401551L;
    }

    /**
     * Answers false for any base and scale.
     */
    public static boolean hasPending(long base, float scale) {
        return false;
    }

    public static float measureDelta(long factor, boolean enabled, float scale, float threshold) {
        return 0.05143684F;
    }
}
