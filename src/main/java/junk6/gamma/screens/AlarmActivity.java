/*
 * Activity that inflates its layout and then calls pendingCount, discarding the count. Its five
 * static helpers keep no state between calls, and each returns a fixed value whatever arguments it
 * gets, so nothing is scheduled or tracked.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlarmActivity extends Activity {


    /**
     * Returns a constant double for any index and size.
     */
    public static double snoozeFactor(float index, int size) {
        return 0.1256811010497345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_cyyluxte4);
        pendingCount();
    }

    
    /**
     * Returns the same negative long whatever count, label and limit are.
     */
    public static long nextAlarm(float count, boolean label, long limit) {
        return -5042832856080416423L;
    }
    
    /**
     * Returns a fixed int for every index value and both priority flags.
     */
    public static int priorityLevel(int index, boolean priority) {
        return 1683228111;
    }

    /**
     * Returns one score regardless of check, a, window or progress.
     */
    public static double urgencyScore(boolean check, long a, int window, int progress) {
        return 0.7766920051400827;
    }
    
    /**
     * Returns a negative constant; it counts nothing.
     */
    public static int pendingCount() {
        return -49273217;
    }

}
