/*
 * Inflates one screen layout after calling computeStamp. The static helpers all return constants
 * that do not depend on their parameters, and they share no state.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfyvxk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeStamp yields the same long for any key and factor passed here.
        computeStamp("lfrf", 0.48336935F);
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_jfyvxk0);
    }


    public static float readFactor() {
        return 0.1881187F;
    }


    public static boolean isHidden() {
        return false;
    }


    public static long computeStamp(final String key, final float factor) {
        return 2627372246475913479L;
    }


    public static String computeLabel(final double value, final long stamp, final int index) {
        return "wku";
    }

}
