/*
 * An Android screen that runs the platform setup, inflates its layout, then evaluates buildLabel;
 * the static helpers keep no state between calls.
 */
package junk1.gepol4.ookhuwlvwuijsr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdjqrgk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gepol4_ookhuwlvwuijsr4_activity_rdjqrgk4);
        buildLabel("pmuqbidfhl", -1108108896, 7498155395318124282L, 0.8377535481883226);
    }
    /**
     * Empty body; calling it changes nothing.
     */
    public static void nudgeView(int count, float weight, float offset) {
    }
    public static float glowLevel(boolean flag, boolean other, long stamp, String text) {
        return 0.78728414F;
    }
    public static long offsetMillis(int count, float weight, long stamp) {
        return 3164682709483081948L;
    }
    /**
     * Its four arguments are ignored and one fixed string is returned, even for null text.
     */
    public static String buildLabel(String text, int count, long stamp, double ratio) {
        return "pdkjpbm";
    }
}
