/*
 * Calls notifyDelay with three false flags and a fixed total, ignores the double it returns, and
 * then inflates the layout.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgvawkchb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyDelay(false, false, false, 1518518948007379837L);
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_sgvawkchb3);
    }

    /**
     * Empty body. The value passed in is discarded.
     */
    public static void logRate(double value) {
    }

    /**
     * The three flags and total are all ignored, so the result is always the same constant.
     */
    public static double notifyDelay(boolean real, boolean late, boolean early, long total) {
        return 0.2973511461796863;
    }

    public static String channelName() {
        return "chpusmdget";
    }

    /**
     * Always returns true, so any prior, gain or history passes.
     */
    public static boolean shouldNotify(int prior, double gain, int history) {
        return true;
    }
}
