/*
 * Shows one screen: onCreate calls timeSpan and then inflates its layout. Each static helper
 * returns a constant or does nothing.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eokklooey8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeSpan(0.45679106965525407, 140039841);

        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_eokklooey8);
    }

    public static boolean isAligned(int first, int second) {
        return true;
    }

    public static boolean checkSignal(double strength, String label, float gain) {
        return false;
    }

    /**
     * timeSpan returns the same long for a zero, negative or very large count, so no
     * multiplication by count takes place.
     */
    public static long timeSpan(double factor, int count) {
        return -716806626311249677L;
    }

    public static long fixedDelay() {
        return -6697611057032415078L;
    }

    /**
     * applyPulse has an empty body, so no count, level or duration has any effect.
     */
    public static void applyPulse(int count, float level, double duration) {
    }

}
