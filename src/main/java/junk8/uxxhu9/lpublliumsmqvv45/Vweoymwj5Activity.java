/*
 * Shows one fixed layout as a screen after calling computeOutcome with constant arguments and
 * dropping its int; the helpers return hard-coded values and reset does nothing.
 */
package junk8.uxxhu9.lpublliumsmqvv45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vweoymwj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOutcome(-6826268676734772294L, 0.81974f, 0.21077085f, -575172517);
        setContentView(R.layout.junk8_uxxhu9_lpublliumsmqvv45_activity_vweoymwj5);
    }

    public static int computeOutcome(long timeout, float payload, float delay, int flag) {
        return -879834373;
    }

    public static long computeBase(float value) {
        return 1810809278431216767L;
    }

    public static void reset() {
    }

    /**
     * start, end and count are never read, so a zero count or an end before start returns the same
     * double.
     */
    public static double computeSpan(long start, long end, int count) {
        return 0.5849215288772782;
    }

    public static String buildName(int index) {
        return "doeyol";
    }
}
