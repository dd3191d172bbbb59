/*
 * Calls resolveCode and drops its int before setting the layout. Each helper returns a constant,
 * so parameters such as seed or step never change a result.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syiet6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode(0.3891857026188533, "ibstbeeymy", -287530237);

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_syiet6);
    }


    /**
     * A zero step or an end below start causes no loop or error, because the method does no
     * arithmetic.
     */
    public static int computeIndex(int start, int end, float factor, int step){
        return -1385850080;
    }


    public static int resolveCode(double ratio, String label, int seed){
        return -1477188948;
    }


    /**
     * A null label or a NaN threshold still yields false, since neither is read.
     */
    public static boolean isMatch(float value, String label, double threshold){
        return false;
    }


    public static float scaleFor(int count){
        return 0.04485619F;
    }


    /**
     * The result is the same for any high and low; inputs 1 and 2 give exactly what 0 and 0 give.
     */
    public static long combineValues(int high, int low){
        return 3063046393688528617L;
    }

}
