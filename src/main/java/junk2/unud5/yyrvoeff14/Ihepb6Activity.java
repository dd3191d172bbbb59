/*
 * Inflates one layout, then calls startTime, which returns a fixed long rather than reading a
 * clock. The result is discarded, and the helpers share no state.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihepb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_ihepb6);

        // This sits after setContentView, but startTime touches no views, so the order does not
        // matter.
        startTime();
    }

    /**
     * Returns false for every seed.
     */
    public static boolean isFlagged(int seed) {
        return false;
    }

    public static int computeSlot(long index, float value1, float value2, int seed) {
        return -1633579220;
    }

    public static long startTime() {
        return 7683268611405007898L;
    }
}
