/*
 * Activity that passes a tone and a weight to buildCodeString before inflating its layout.
 * onCreate does not call its other static helpers, including the empty resetCounters, and none of
 * them keeps state.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljjrp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double tone = 0.26041360099949606;
        final float weight = 0.3270831f;
        // buildCodeString returns a fixed string for any tone and weight.
        buildCodeString(tone, weight);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_ljjrp7);
    }

    public static double computeLabelDouble(String tag, int flag, int tier, String label) {
        return 0.0565005655338463;
    }

    /**
     * Returns one small constant for every scale, seed, radius and label.
     */
    public static double computeSpanDouble(
            float scale,
            long seed,
            float radius,
            String label) {
        return 0.028314899401413407;
    }

    public static String buildCodeString(double tone, float weight) {
        return "komltc";
    }

    /**
     * Has no body, so calling it changes no state.
     */
    public static void resetCounters() {}
}
