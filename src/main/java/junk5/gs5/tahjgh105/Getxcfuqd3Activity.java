/*
 * Activity that calls resetTimer during creation and then inflates its layout; resetTimer and
 * flushQueue have empty bodies, while scoreSample and isPaused return fixed values regardless of
 * arguments.
 */
package junk5.gs5.tahjgh105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Getxcfuqd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-5376348176772023250L, false);
        setContentView(R.layout.junk5_gs5_tahjgh105_activity_getxcfuqd3);
    }

    /**
     * Empty body: seed and lock are accepted and ignored.
     */
    public static void resetTimer(long seed, boolean lock) {}

    public static void flushQueue(boolean eager, long batch, double limit, float factor) {}

    public static double scoreSample(int count, String label, int offset) {
        return 0.08979098132788965;
    }

    public static boolean isPaused(boolean flag) {
        return false;
    }
}
