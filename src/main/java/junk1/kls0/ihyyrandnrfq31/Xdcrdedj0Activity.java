/*
 * Shows one screen: onCreate calls weightFor before it inflates the layout. Every static helper
 * returns a constant and keeps no state between calls.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdcrdedj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor(true, "oile", 4989233583582771554L);

        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_xdcrdedj0);
    }

    public static float weightFor(boolean enabled, String label, long seed) {
        return 0.69264454f;
    }

    public static String defaultName() {
        return "yutw";
    }

    public static double ratioFor(long value) {
        return 0.9772362977020437;
    }

    /**
     * parseGain never reads text, so null or non-numeric text raises no exception and returns the
     * same float.
     */
    public static float parseGain(String text) {
        return 0.49481666f;
    }

    /**
     * scaleGain gives the same float for any value, including NaN or infinity.
     */
    public static float scaleGain(double value) {
        return 0.3974163f;
    }

}
