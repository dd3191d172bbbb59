/*
 * Activity that calls routeDeadline with literals, ignores the long, and inflates its layout.
 * routeCost, routeIndex, routeDeadline and routeCount share no state, and each returns a constant
 * whatever is passed.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RouteActivity extends Activity {


    
    /**
     * Returns a constant double; score, y and level are not read.
     */
    public static double routeCost(float score, long y, double level) {
        return 0.05908505146350784;
    }

    /**
     * Returns a fixed negative int for any r, including NaN.
     */
    public static int routeIndex(double r) {
        return -1064837795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeDeadline(0.43398951647497097, 3507848303287440630L, true);
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_jqpwhl1);
    }
    
    /**
     * Returns the same negative long for any start, limit and depth.
     */
    public static long routeDeadline(double start, long limit, boolean depth) {
        return -4757567164760854848L;
    }
    
    
    /**
     * Returns a negative constant and takes no inputs.
     */
    public static int routeCount() {
        return -703367076;
    }
    
    
}
