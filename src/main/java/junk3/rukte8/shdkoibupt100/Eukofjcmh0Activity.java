/*
 * Activity that calls computeDoubleValue before inflating its layout. All three static helpers
 * keep no state and either return fixed values or do nothing.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eukofjcmh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDoubleValue();
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_eukofjcmh0);
    }

    public static double computeDoubleValue() {
        return 0.46252677578710144;
    }

    public static void applyToggle(final boolean enabled) {}

    /**
     * The result is the same long for every double1 and tag, including NaN or null.
     */
    public static long computeTextLong(double double1, String tag) {
        return 844574192763103495L;
    }
}
