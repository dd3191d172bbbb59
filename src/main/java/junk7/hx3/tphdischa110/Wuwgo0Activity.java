/*
 * onCreate only sets the layout; the four static helpers each return a constant and ignore their
 * timing arguments.
 */
package junk7.hx3.tphdischa110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuwgo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hx3_tphdischa110_activity_wuwgo0);
    }

    public static long computeTimeout(int count, float scale, double ratio) {
        return 7313963405588246189L;
    }

    /**
     * Always false, whatever time is given.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    public static float timerScale(int count) {
        return 0.9041317f;
    }

    /**
     * The result does not depend on start, end, ratio or scale; it is the same long on every call.
     */
    public static long simulateTimer(long start, long end, double ratio, float scale) {
        return -6984659449788256088L;
    }
}
