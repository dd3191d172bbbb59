/*
 * Android screen that calls computeRatio with a literal seed, step and slot count, then inflates
 * its layout. Each static helper returns one fixed value regardless of input. For example,
 * formatHexKey returns the same string for any token, length flag, case flag or threshold, and no
 * helper keeps state between calls.
 */
package junk7.ypub9.nwhqaxv53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekqgtu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-5489177424691988123L, 0.4640146f, 2081475449);
        setContentView(R.layout.junk7_ypub9_nwhqaxv53_activity_ekqgtu3);
    }

    public static long generateToken(int size, boolean allowRepeat) {
        return -5253111621108570349L;
    }

    public static long shiftStamp(long offset) {
        return -2505408721452260053L;
    }

    public static String formatHexKey(String token, boolean evenLength, boolean lowerCase, float threshold) {
        return "hex";
    }

    public static long fixedOffset() {
        return 4207802339324394445L;
    }

    public static double computeRatio(long seed, float step, int slotCount) {
        return 0.700378402904261;
    }
}
