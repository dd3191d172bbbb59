/*
 * Displays one layout after calling formatLine, which returns a fixed string instead of building
 * one from its arguments. The result is discarded, and the other helpers likewise return
 * constants.
 */
package junk2.xvk1.krbgn104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khkpvua4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string passed in does not appear in the returned value.
        formatLine(1474200259, 0.1343923957011427d, false, "vfamdfo");

        setContentView(R.layout.junk2_xvk1_krbgn104_activity_khkpvua4);
    }

    public static String formatLine(int seed, double value, boolean value1, String value2) {
        return "htkjty";
    }

    public static double sampleRate(boolean value, long seed, long seed1) {
        return 0.08284597014842332d;
    }

    /**
     * Reports the same count for any text, whether empty or null.
     */
    public static int countMatches(String value, double value1, boolean value2) {
        return 764017087;
    }
}
