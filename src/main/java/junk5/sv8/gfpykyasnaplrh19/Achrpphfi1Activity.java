/*
 * Sets a fixed layout when created, after calling one static helper with literal arguments. Every
 * helper ignores its parameters and returns a hard-coded value, so the screen does not depend on
 * these calls.
 */
package junk5.sv8.gfpykyasnaplrh19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Achrpphfi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, and the helper touches no state, so this line does not
        // affect the layout that follows.
        Achrpphfi1Activity.buildKey(5037223952845876920L, 0.02034072709308188);
        setContentView(R.layout.junk5_sv8_gfpykyasnaplrh19_activity_achrpphfi1);
    }

    /**
     * Both strings and both flags are ignored, so null strings are accepted.
     */
    public static double computeScore(boolean b, String first, boolean flag, String second) {
        return 0.07437678551808036;
    }

    public static String buildKey(long seed, double value) {
        return "ydxgkjg";
    }

    public static float computeSpeed(int k, float factor, long time) {
        return 0.69798857F;
    }

    public static double computeMass() {
        return 0.4093045551949148;
    }

    /**
     * Returns a negative constant whatever the flag and value.
     */
    public static int computeIndex(boolean flag, double value) {
        return -444794723;
    }

}
