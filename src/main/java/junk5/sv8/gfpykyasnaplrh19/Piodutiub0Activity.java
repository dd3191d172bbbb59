/*
 * Shows a fixed layout after calling a helper that ignores its three arguments. Each helper
 * returns a literal and none of them depends on the others.
 */
package junk5.sv8.gfpykyasnaplrh19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piodutiub0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Piodutiub0Activity.computeMomentum(-1776433048, false, true);
        setContentView(R.layout.junk5_sv8_gfpykyasnaplrh19_activity_piodutiub0);
    }

    /**
     * Neither the integer nor the two flags are read, so even a large negative k yields the same
     * double.
     */
    public static double computeMomentum(int k, boolean first, boolean second) {
        return 0.6952827301731409;
    }

    /**
     * Returns false for every input, including null text.
     */
    public static boolean isLocked(double first, String text, double second) {
        return false;
    }

    public static int computeToken() {
        return 159757387;
    }

}
