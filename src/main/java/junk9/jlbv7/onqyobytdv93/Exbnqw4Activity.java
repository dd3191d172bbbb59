/*
 * Shows one screen through setContentView. The static helpers return fixed values whatever their
 * arguments, and they keep no fields, so no call depends on another or on call order.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exbnqw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns true and touches no views, so running it before setContentView
        // imposes no ordering constraint.
        isEnabled();
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_exbnqw4);
    }


    public static String buildLabel(final String prefix, final String suffix, final float scale) {
        return "lcb";
    }


    public static float readRatio(final boolean flag) {
        return 0.5675047F;
    }


    public static void reset() {
    }


    public static boolean isEnabled() {
        return true;
    }


    public static double computeValue(final int count, final float start, final float end, final String tag) {
        return 0.4182420352618631d;
    }

}
