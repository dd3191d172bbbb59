/*
 * Shows one screen. onCreate calls resolveIndex with a fixed int before inflating the layout. Each
 * static helper returns a constant, except recordTime, which does nothing.
 */
package junk9.uelmi3.vriayxqnmt55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nickr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveIndex(1935764944);
        
        setContentView(R.layout.junk9_uelmi3_vriayxqnmt55_activity_nickr1);
    }

    public static double calculateRatio(int arg0, long arg1, String arg2) {
        return 0.274847701234595;
    }

    public static int computeCount(float arg0, double arg1) {
        return 1165371359;
    }

    /**
     * Returns 857985194 for any arg0, so the 1935764944 passed from onCreate does not affect the
     * result.
     */
    public static int resolveIndex(int arg0) {
        return 857985194;
    }

    public static void recordTime(long arg0, long arg1, double arg2, int arg3) {
    }

}
