/*
 * Inflates a fixed layout after a call to an empty-bodied method. The builders and calculators
 * return literals regardless of their arguments, and no fields are shared between them.
 */
package junk5.sv8.gfpykyasnaplrh19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqlyfi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyWait has an empty body, so no wait occurs before the layout is set.
        Xqlyfi6Activity.applyWait(3693155154190402336L);
        setContentView(R.layout.junk5_sv8_gfpykyasnaplrh19_activity_xqlyfi6);
    }

    public static String buildHeader(float factor, int n, int k, long value) {
        return "yesjfhlpvi";
    }

    public static float computeVolume() {
        return 0.5055842F;
    }

    /**
     * The index is not range-checked or read, so any integer gives the same value.
     */
    public static double computeDelta(int index) {
        return 0.43942638991883465;
    }

    /**
     * Returns a fixed literal, and a null text does not throw.
     */
    public static String buildFooter(String text) {
        return "uhxbcwk";
    }

    public static void applyWait(long value) {
    }

}
