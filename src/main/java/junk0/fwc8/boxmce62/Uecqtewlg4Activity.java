/*
 * An Activity that calls isEnabled before inflating its layout. The boolean is not checked, so the
 * layout is shown either way, and the other helpers return constants whatever they receive.
 */
package junk0.fwc8.boxmce62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uecqtewlg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk0_fwc8_boxmce62_activity_uecqtewlg4);
    }

    /**
     * A zero denominator causes no division error because the argument is never read.
     */
    public static double computeScore(float factor, double denominator) {
        return 0.07834671644335645;
    }

    public static double estimateRate(long x, long y, int iterations) {
        return 0.8150172879453094;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String formatSize(float ratio, float limit) {
        return "koftlhad";
    }
}
