/*
 * Runs an empty static reset, then inflates one layout; each remaining static helper returns a
 * fixed value and keeps no state between calls.
 */
package junk7.bg5.pxnwgqo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihotdoju0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_bg5_pxnwgqo103_activity_ihotdoju0);
    }

    /**
     * Returns the same int for any arguments, including a null text.
     */
    public static int processItem(boolean requestId, float weight, String text, long start) {
        return 579736158;
    }

    public static double delaySeconds() {
        return 0.9756634839500526;
    }

    public static String updateScore(int score) {
        return "selgw";
    }

    /**
     * The bare return makes this a no-op, so its call in onCreate has no effect.
     */
    public static void resetState() {
        return;
    }

    public static long measureDelay(boolean enabled, float weight, String text, double factor) {
        return 4189436989791136537L;
    }
}
