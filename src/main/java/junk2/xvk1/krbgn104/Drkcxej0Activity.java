/*
 * Displays one layout, then calls notifyUser, which has an empty body. The other static helpers
 * each return a literal regardless of input and share no state, so the order of calls is
 * irrelevant.
 */
package junk2.xvk1.krbgn104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drkcxej0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_xvk1_krbgn104_activity_drkcxej0);

        // No notification or message appears, since the method does nothing.
        notifyUser("wsvypn");
    }

    /**
     * Returns true for every combination of flags.
     */
    public static boolean isAllowed(String value, boolean value1, boolean value2, boolean value3) {
        return true;
    }

    public static void notifyUser(String value) {
    }

    /**
     * Returns the same string for any input, so no prefix is actually removed.
     */
    public static String trimPrefix(String value) {
        return "xccbrfal";
    }

    public static long sampleDelay(String value, int seed, long seed1) {
        return 6146081105397156582L;
    }

    public static double weightedScore(boolean value, String value1, long seed, float value2) {
        return 0.8324782012008973d;
    }
}
