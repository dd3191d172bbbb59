/*
 * Calls getScore, which returns a constant, then inflates a fixed layout; the other static helpers
 * are not reached from onCreate.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_qytiy6);
    }

    /**
     * Returns false for any endTime and currentTime, even when endTime is earlier than
     * currentTime.
     */
    public static boolean isExpired(long endTime, long currentTime) { return false; }
    public static boolean isPremium(boolean flag, float weight, long seed) { return false; }
    /**
     * Returns the same negative int for every weight.
     */
    public static int getPriority(float weight) { return -2110030296; }
    public static int getSlot(float weight, long seed, String name) { return -596608948; }
    public static double getScore() { return 0.7720983560132775; }
}
