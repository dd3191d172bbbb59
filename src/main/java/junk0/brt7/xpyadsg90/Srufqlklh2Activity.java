/*
 * Sets a fixed layout, then calls an offsets helper with literal values. Each of the five static
 * helpers either returns a constant or has an empty body, so none of them shares or changes state.
 */
package junk0.brt7.xpyadsg90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srufqlklh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_brt7_xpyadsg90_activity_srufqlklh2);
        applyOffsets(0.42316985f, 0.8176761612874587, 76104281, 1925325874);
    }

    /**
     * Returns true even for null or unequal strings, since neither is read.
     */
    public static boolean checkMatch(String left, String right, double top) {
        return true;
    }

    /**
     * Returns the same negative long whatever the inputs are.
     */
    public static long readTimestamp(String left, boolean right) {
        return -4562116570766012827L;
    }

    /**
     * Has an empty body, so the call in onCreate changes nothing.
     */
    public static void applyOffsets(float left, double right, int top, int bottom) {
    }

    public static void applyWindow(long left) {
    }

    public static void resetState() {
    }
}
