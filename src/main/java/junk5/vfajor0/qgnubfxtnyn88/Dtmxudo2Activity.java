/*
 * Sets a fixed layout after calling readScore, whose constant result is thrown away. The remaining
 * static helpers either return a constant or, for logEvent, do nothing, and none of them reads its
 * parameters.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtmxudo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned score is discarded, so it has no bearing on the layout inflated next.
        readScore();

        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_dtmxudo2);
    }

    public static float scaleValue(float value, String text) {
        return 0.5569983F;
    }
    /**
     * The body is empty; nothing is recorded.
     */
    public static void logEvent(String event, long time, boolean flag) {}

    public static double readScore() {
        return 0.7520667050684379;
    }
    /**
     * Returns false for any pair of flags and any code.
     */
    public static boolean checkState(boolean first, boolean second, int code) {
        return false;
    }
    public static boolean isReady() {
        return false;
    }
}
