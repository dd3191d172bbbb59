/*
 * Shows one layout after calling checkRange, whose result is discarded. Every boolean helper
 * returns false for all inputs and fetchStamp returns a fixed long, so no call depends on another.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehrffvk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkRange gives false here and for any other range, so branching on it would never take
        // the true path.
        checkRange(-1682375213, 0.3574343593014977d);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_ehrffvk3);
    }

    /**
     * No field backs this method; it returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    public static long fetchStamp(String value, double value1, double value2) {
        return -7062885393538344018L;
    }

    public static boolean checkRange(int seed, double value1) {
        return false;
    }

    public static boolean verifyState(float value, double value1, long value2, long value3) {
        return false;
    }
}
