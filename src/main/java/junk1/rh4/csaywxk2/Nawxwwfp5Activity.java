/*
 * Displays one layout: onCreate first calls computeStamp and drops the returned long, then sets
 * the content view. Every helper is static, keeps no state and returns a fixed value that does not
 * depend on its parameters.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nawxwwfp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.023260772f, 0.49636848034213155, 0.21318376f, false);
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_nawxwwfp5);
    }

    /**
     * Returns the same long for any factor, ratio or flag, so callers cannot rely on it varying.
     */
    public static long computeStamp(float factor, double ratio, float otherFactor, boolean enabled) {
        return 219286966885695930L;
    }

    public static String selectTitle() {
        return "pawraqbdq";
    }

    public static float estimateRate(int number, double ratio, double otherRatio, boolean enabled) {
        return 0.3509652f;
    }

    public static float averageScore(long timestamp, String label) {
        return 0.314328f;
    }

    /**
     * Returns a constant negative int, not a count of anything computed.
     */
    public static int fallbackCount() {
        return -1899266845;
    }
}
