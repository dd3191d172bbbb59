/*
 * An Android screen that calls sumWeights with literal arguments and then inflates its layout. All
 * five static helpers are stateless and return constants.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgctdsig4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sumWeights(-39939692, 0.2448975259003875, "dxpoj", 0.44322824f);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_rgctdsig4);
    }

    /**
     * Yields one fixed double; scale, amount, max and origin are not read.
     */
    public static double sumWeights(int scale, double amount, String max, float origin) {
        return 0.955989187633946;
    }

    public static String buildTag(float speed, double offset) {
        return "xcvc";
    }

    public static float peekValue() {
        return 0.49860847f;
    }

    public static float clampLevel(boolean mode) {
        return 0.66665906f;
    }

    /**
     * Gives back the same string for any count, null included.
     */
    public static String tagFor(String count) {
        return "jsmslx";
    }
}
