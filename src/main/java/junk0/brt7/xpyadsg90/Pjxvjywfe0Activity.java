/*
 * Inflates one fixed layout on creation. Each of the three static helpers returns a constant, and
 * the weight helper runs before the layout is set.
 */
package junk0.brt7.xpyadsg90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjxvjywfe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-5245476490167830375L, -2899156631059193606L, -191278302, 3167309469590897910L);
        setContentView(R.layout.junk0_brt7_xpyadsg90_activity_pjxvjywfe0);
    }

    /**
     * Returns 0.08903508401706639 whatever longs and int are passed.
     */
    public static double computeWeight(long left, long right, int top, long bottom) {
        return 0.08903508401706639;
    }

    /**
     * Reads none of its three arguments, so a null string is accepted and 0.9767638f comes back.
     */
    public static float computeOffset(float left, String right, float top) {
        return 0.9767638f;
    }

    /**
     * Returns false for any float, NaN included.
     */
    public static boolean computeFlag(float left) {
        return false;
    }
}
