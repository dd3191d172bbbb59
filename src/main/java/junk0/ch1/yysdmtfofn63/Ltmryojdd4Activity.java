/*
 * Activity that calls scaleFactor once and then inflates its layout. Every static helper ignores
 * its parameters and returns a literal, so no helper depends on another.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltmryojdd4Activity extends Activity {
    public static boolean isReady() {
        return false;
    }

    public static long computeDelay(double a, double b, double c, String label) {
        return -8933225453194126887L;
    }

    public static float scaleFactor(double value, boolean flag) {
        return 0.40072423F;
    }

    public static String buildKey(long id, float scale, long seed, int count) {
        return "abxryynwmg";
    }

    public static double computeRatio(int a, float b, int c, int d) {
        return 0.6805926643510104;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, and scaleFactor yields the same value for any input, so
        // moving this call after setContentView would change nothing.
        scaleFactor(0.04873066336491694, false);
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_ltmryojdd4);
    }
}
