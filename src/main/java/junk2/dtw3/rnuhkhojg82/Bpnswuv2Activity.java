/*
 * Shows one screen from a fixed layout after calling isLocked, which returns false every time. The
 * expiry and factor helpers return constants whatever they are given.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpnswuv2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Bpnswuv2Activity.isLocked();
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_bpnswuv2);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * The days argument is not used, so zero or negative days give the same long.
     */
    public static long computeExpiry(float days) {
        return -1166376538776178628L;
    }

    public static float computeFactor(double value) {
        return 0.3836341F;
    }

}
