/*
 * Shows one fixed layout as a screen after calling computeEstimate with constant arguments and
 * dropping its double; all helpers return hard-coded values independent of input.
 */
package junk8.uxxhu9.lpublliumsmqvv45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rotyhxlk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEstimate(false, 0.39657623f, -622097368133463832L);
        setContentView(R.layout.junk8_uxxhu9_lpublliumsmqvv45_activity_rotyhxlk0);
    }

    /**
     * No arithmetic is done, so every threshold and status pair yields the same long.
     */
    public static long computeChecksum(int threshold, long status) {
        return 1911807160539892994L;
    }

    public static double computeEstimate(boolean state, float delay, long source) {
        return 0.550027927228237;
    }

    public static long computeTicks(float priority, double row, int name) {
        return -6623163062622830466L;
    }

    public static float readFactor() {
        return 0.1683194f;
    }
}
