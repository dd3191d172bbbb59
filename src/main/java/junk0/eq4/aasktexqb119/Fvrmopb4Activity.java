/*
 * An Activity that sets its layout and then calls computeLevel with literal arguments, discarding
 * the result. Each static helper returns a fixed constant independent of its inputs.
 */
package junk0.eq4.aasktexqb119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvrmopb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eq4_aasktexqb119_activity_fvrmopb4);
        computeLevel(0.8841367189517604, "pxwuwtk", "fbc", 1187994425);
    }

    public static float computeLevel(double factor, String scope, String tag, int delta) {
        return 0.16506058f;
    }

    public static double computeRatio(boolean active) {
        return 0.24979127355111475;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getRetryLimit() {
        return -565037437;
    }
}
