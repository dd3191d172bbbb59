/*
 * Creates an activity that shows one fixed layout after one call to a static helper; each helper
 * returns a constant regardless of its arguments, and none reads or writes shared state.
 */
package junk7.vct8.cjlairlhuhhw12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skoqufmp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string result is ignored, and any argument values give the same return value.
        buildTag(-1768179543, "bnbemm", false, "quhbftnwt");
        setContentView(R.layout.junk7_vct8_cjlairlhuhhw12_activity_skoqufmp1);
    }

    public static String formatLabel(final long start, final String end, final double index) {
        return "ehkavp";
    }

    public static long deriveToken(final long width, final float height) {
        return 5948828959459898987L;
    }

    /**
     * The body is empty, so calling this with any count does nothing.
     */
    public static void applyScale(final float count) {
    }

    public static String buildTag(final int x, final String y, final boolean first, final String second) {
        return "vtl";
    }

    public static boolean isReady(final int flag, final float start) {
        return true;
    }
}
