/*
 * Calls scaleFactor, drops its result, then sets the layout; the other static helpers keep no
 * state and return fixed values, except warmUp, which does nothing.
 */
package junk1.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.77817035F);
        setContentView(R.layout.junk1_cmypge0_vdwwxluswu51_activity_gtlxwif0);
    }

    public static double scaleFactor(float factor) {
        return 0.024980563783454923;
    }

    /**
     * A zero denominator causes no division error, since no division happens.
     */
    public static double ratioOf(int numerator, int denominator) {
        return 0.23068222400461846;
    }

    public static void warmUp() {
    }

    public static String joinParts(String first, String second, int start, int end) {
        return "etkjbijai";
    }
}
