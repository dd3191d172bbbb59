/*
 * Computes a notice delay, drops it, and inflates this screen's layout; the notice methods keep no
 * fields, so dismissing a notice changes nothing that the priority or count methods return, and
 * each of those is a constant.
 */
package junk7.vhgei2.ydlur25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmghl4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNoticeDelay(0.5395861F, 2955134374243749316L, false, false);
        setContentView(R.layout.junk7_vhgei2_ydlur25_activity_dmghl4);
    }

    /**
     * Neither url flag nor count is read, so the false, false call from onCreate returns the same
     * delay as any other.
     */
    public static long computeNoticeDelay(float active, long count, boolean url, boolean url2) {
        return 2737014464971228224L;
    }

    public static float getNoticePriority(boolean enabled, long discount) {
        return 0.48376685F;
    }

    public static void dismissNotice(float user) {
    }

    /**
     * Returns one fixed double even when timeout is zero or negative.
     */
    public static double scaleNoticeWeight(long description, long timeout) {
        return 0.4232305108371778;
    }

    public static int computeNoticeCount(float name) {
        return 834050339;
    }
}
