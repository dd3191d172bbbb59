/*
 * onCreate only inflates a fixed layout. The five static helpers each return a constant or do
 * nothing, and none of their parameters is ever read.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpeph5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_xpeph5);
    }

    /**
     * value, flag and count are ignored, so the average never varies.
     */
    public static double getAverage(float value, boolean flag, long count) {
        return 0.9382970280287275;
    }

    public static double getRate(boolean flag) {
        return 0.6545023349045198;
    }

    public static float getPriority(int level, boolean flag) {
        return 0.30339712F;
    }

    /**
     * The duration is a fixed negative long for any value.
     */
    public static long getDuration(float value) {
        return -6214756698399921018L;
    }

    /**
     * The body is empty, so no sample is kept.
     */
    public static void recordSample(float value, long time) {}
}
