/*
 * Calls sampleValue and discards the result before setting a fixed layout. Each of the five static
 * helpers returns a constant without reading its arguments.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjyfsjlmi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleValue();
        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_vjyfsjlmi0);
    }

    public static double weighBias(boolean parse) {
        return 0.5142618183549463;
    }

    public static long sampleValue() {
        return 485176308612784649L;
    }

    /**
     * The gate is closed for every input, because limit and span are never compared.
     */
    public static boolean checkGate(boolean parse, long usage, int limit, long span) {
        return false;
    }

    /**
     * Nothing is counted, so the value is the same on each call.
     */
    public static int totalCount() {
        return 732527865;
    }

    public static int rankScore(float baseline, double usage) {
        return 294128248;
    }
}
