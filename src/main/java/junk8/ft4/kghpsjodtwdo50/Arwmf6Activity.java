/*
 * Creates an activity that sets a fixed layout and then calls mixSamples; all three static helpers
 * return constants and ignore their inputs.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arwmf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_arwmf6);
        // Called after the layout is set; the order does not matter because the long result is
        // dropped and the body has no side effects.
        mixSamples(0.7545559075695513d,-663778050,0.81086043540097d,0.20361334686346133d);
    }

    public static float weighValue(final double low, final boolean factor, final String seed, final boolean flag) {
        return 0.6323563f;
    }

    public static int deriveIndex(final String s, final String offset, final long width) {
        return 845329977;
    }

    public static long mixSamples(final double power, final int spread, final double accuracy, final double limit) {
        return 8387556240995120420L;
    }
}
