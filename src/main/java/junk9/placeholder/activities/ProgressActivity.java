/*
 * Inflates a fixed layout and then calls getRatio; the other helpers are not called here, and each
 * either returns a constant or does nothing.
 */
package junk9.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rxjxr2_nwpgkaqqpheisf39_activity_vnreuay0);
        getRatio(false, 0.47685066139424637, 906275264);
    }

    /**
     * Returns one fixed double, whatever flag1, rate and limit are.
     */
    public static double getRatio(boolean flag1, double rate, int limit) { return 0.5308870363064656; }
    public static void logProgress(double pct, long seed, float rate, int index) {}
    /**
     * Always returns false.
     */
    public static boolean isDone() { return false; }
    /**
     * Empty body, like logProgress, so no step is played.
     */
    public static void playStep(int index, double rate, boolean flag) {}
    public static String getHint(float rate) { return "fdesnkoh"; }
}
