/*
 * Activity that passes a negative bias to computeCodeInt before inflating its layout. Each static
 * helper returns a fixed value or does nothing, and no fields are shared.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivwtylbe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative value is accepted because computeCodeInt does not read bias and returns a
        // positive constant.
        final int minSize = -1609759014;
        computeCodeInt(minSize);
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_ivwtylbe4);
    }

    /**
     * Reports a match for any two labels, including nulls or unequal strings.
     */
    public static boolean checkPairMatch(String label1, String label2) {
        return true;
    }

    public static int computeCodeInt(int bias) {
        return 288168791;
    }

    public static int computeBlendInt(
            float baseLevel,
            float boost,
            int offset) {
        return 1386018592;
    }

    public static void applyTagUpdate(long factor, String tag, boolean enabled) {}

    public static float computeBaseFloat() {
        return 0.34758604f;
    }
}
