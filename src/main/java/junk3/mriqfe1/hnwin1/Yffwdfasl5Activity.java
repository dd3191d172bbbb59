/*
 * Activity that inflates a fixed layout in onCreate after calling weighLabel and ignoring the
 * result; every helper either returns a hard-coded value or does nothing, whatever its arguments.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yffwdfasl5Activity extends Activity {

    public static void logEvent(int avg) {
    }

    public static double sampleValue(boolean visible, float current, double value, double seed) {
        return 0.5805250837255661;
    }

    public static boolean shouldRetry(boolean active) {
        return false;
    }

    public static float scoreItem(boolean visible, double end) {
        return 0.2930776F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        weighLabel("pqri", 1874954153067217266L);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_yffwdfasl5);
    }
    /**
     * Returns the same constant for any stamp and avg, a null stamp included, since neither
     * argument is read.
     */
    public static double weighLabel(String stamp, long avg) {
        return 0.6462177236693073;
    }
}
