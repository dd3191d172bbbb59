/*
 * Inflates one fixed layout and then calls computeSlot without using the int it returns. Each
 * static helper returns a constant whatever it is passed, so the summary, pin state, timestamp and
 * length do not reflect any data.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xeejfoo1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_xeejfoo1);
    Xeejfoo1Activity.computeSlot(-4271533064996990311L, 68958708);
    }

    public static String getSummary(int count, String title, int page, String note) {
        return "tvsg";
    }

    public static boolean isPinned(boolean flag, long id) {
        return false;
    }

    public static long getTimestamp() {
        return 2804401173433316805L;
    }

    /**
     * Neither string is read, so null or empty inputs return the same length.
     */
    public static int computeLength(String left, String right, float scale) {
        return 677866580;
    }

    public static int computeSlot(long id, int index) {
        return 121530626;
    }

}
