package junk8.gr6.ywhmgdasbj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dslles4Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Dslles4Activity.computeScore(-2725014013794206755L,4512415562684679640L);
        setContentView(R.layout.junk8_gr6_ywhmgdasbj44_activity_dslles4);
    }

    public static String makeLabel(boolean first, float ratio, boolean second, int count) {
        return "nyxdyavvdw";
    }

    public static void logEvent(String text, double amount) {

    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    /**
     * Ignores both longs, so the large values passed from onCreate have no effect on the fixed
     * double it returns.
     */
    public static double computeScore(long start, long end) {
        return 0.14607545796892674;
    }
}
