/*
 * Activity that calls a static message builder before inflating its layout and drops its result.
 * Each static method returns a literal without reading its arguments.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsogo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.buildMessage(true, 0.4449556f, 3324751358629297393L);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_rsogo5);
    }

    /**
     * The delay is the same constant float for any inputs.
     */
    public static float computeRetryDelay(boolean flag, long number, String text, float amount) {
        return 0.47379225f;
    }

    /**
     * Returns one fixed string, and null first or second strings are accepted because neither is
     * read.
     */
    public static String buildGreeting(String first, boolean flag, int count, String second) {
        return "wwhyischmi";
    }

    public static String buildMessage(boolean flag, float amount, long number) {
        return "adiwrxiw";
    }
}
