/*
 * Creates an activity that only sets one fixed layout; its five static helpers are not called
 * here, use no state and each returns a constant.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcmdpsjay1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_lcmdpsjay1);
    }

    public static String labelName() {
        return "ovgvrvlwf";
    }

    /**
     * The end argument is never read, so every call yields the same double.
     */
    public static double clampUnit(final double end) {
        return 0.06945747255040136d;
    }

    public static float scaleFactor(final double x, final int limit) {
        return 0.23032486f;
    }

    public static long tickCount(final double precision, final int height) {
        return -406799400931103657L;
    }

    public static long widenCode(final int periods) {
        return 6160214734828803392L;
    }
}
