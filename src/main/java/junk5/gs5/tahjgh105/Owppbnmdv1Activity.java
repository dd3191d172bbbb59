/*
 * Activity that calls buildSignature during creation, discards the string, and inflates its
 * layout; the other static helpers likewise return constant ints or longs independent of their
 * parameters.
 */
package junk5.gs5.tahjgh105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owppbnmdv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(0.591476261982184, 0.3479932904233043, true, false);
        setContentView(R.layout.junk5_gs5_tahjgh105_activity_owppbnmdv1);
    }

    public static int roundLevel(double scale) {
        return 981259525;
    }

    public static long accumulateTotal(long base, double ratio, float tilt, double bias) {
        return 3945118747327760522L;
    }

    public static String buildSignature(double ratio, double bias, boolean flag, boolean force) {
        return "qeqhxflyq";
    }

    /**
     * Returns the same negative long for any delta, factor and scale, with no arithmetic on them.
     */
    public static long mergeTotals(long delta, long factor, double scale) {
        return -815593511601560954L;
    }
}
