/*
 * Activity that calls computeMixedDouble with two float steps, a double and a tag before inflating
 * its layout. Its static checks and computations keep no state, and each gives one fixed result.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjrlrpc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float psiStep = 0.08190811f;
        final float omegaStep = 0.38393545f;
        final double epsilon = 0.7613973942302998;
        computeMixedDouble(psiStep, omegaStep, epsilon, "rnquygrwje");
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_tjrlrpc3);
    }

    /**
     * Returns false whatever name and zoom are.
     */
    public static boolean checkNameFlag(String name, boolean zoom) {
        return false;
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean checkRangeFlag(long zoom, long glow, boolean lit, int alt) {
        return false;
    }

    /**
     * Returns a constant negative long, independent of cool, tag and hue.
     */
    public static long computeFlagLong(boolean cool, String tag, long hue) {
        return -7730258058824467763L;
    }

    public static double computeMixedDouble(float zoom, float glow, double factor, String tag) {
        return 0.019267342236122476;
    }
}
