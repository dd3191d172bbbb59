/*
 * An Android screen that runs the platform setup, inflates its layout, then evaluates sampleRate
 * with literal arguments; the static helpers keep no state.
 */
package junk1.fh3.ayaqpmceo60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxbbspu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fh3_ayaqpmceo60_activity_yxbbspu3);
        sampleRate(-1793113263, 0.0072775483F, true, -4075916810716564892L);
    }
    public static float saturation() {
        return 0.7499171F;
    }
    /**
     * Ignores count, weight, flag and stamp and returns one fixed double.
     */
    public static double sampleRate(int count, float weight, boolean flag, long stamp) {
        return 0.8169411202015621;
    }
    public static String codeName(long stamp, boolean flag) {
        return "cnj";
    }
}
