/*
 * Sets its layout, then calls prepareSlots, which has an empty body; the other static helpers
 * ignore their inputs, return fixed values and hold no state.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_artxce5_woifavgqxhtx81_activity_sqtdukm0);
        prepareSlots(-1839882904);
    }

    public static int deriveLevel(double ratio, int base, int step, String label) {
        return 1707904804;
    }

    public static long sumWeights(float weight, boolean flag, double ratio, int count) {
        return 8631357899962949551L;
    }

    public static boolean isReady(double value) {
        return false;
    }

    /**
     * The index is not range-checked; any index, weight or ratio yields the same int.
     */
    public static int pickIndex(int index, float weight, double ratio) {
        return 519381697;
    }

    public static void prepareSlots(int count) {
    }
}
