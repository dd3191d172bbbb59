/*
 * Creation only inflates a fixed layout. The four static helpers are not called here, and each
 * either returns a literal or does nothing, without touching shared state.
 */
package junk5.sv8.gfpykyasnaplrh19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvipavhgt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sv8_gfpykyasnaplrh19_activity_hvipavhgt4);
    }

    public static float computeDensity(int n, double value, boolean flag, boolean other) {
        return 0.026566148F;
    }

    /**
     * Neither long is read, so the order or size of the two values makes no difference.
     */
    public static double computeDrift(boolean flag, long first, long second) {
        return 0.5562091968588214;
    }

    /**
     * The body is empty, so the flag changes nothing.
     */
    public static void applyReset(boolean flag) {
    }

    /**
     * Returns the same caption for any value, flag or factor.
     */
    public static String buildCaption(double value, boolean flag, float factor) {
        return "maioymy";
    }

}
