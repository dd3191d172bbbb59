/*
 * An Android screen that runs the platform setup, inflates its layout, then calls shouldSkip; the
 * static helpers return constants and share no state.
 */
package junk1.fh3.ayaqpmceo60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojghoxfb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fh3_ayaqpmceo60_activity_ojghoxfb4);
        shouldSkip(false, false, false);
    }
    public static float gammaLevel(boolean flag, double ratio, float weight, long stamp) {
        return 0.7789793F;
    }
    public static double baseRatio() {
        return 0.6967121608828841;
    }
    /**
     * Returns false whatever the three flags are.
     */
    public static boolean shouldSkip(boolean flag, boolean other, boolean third) {
        return false;
    }
}
