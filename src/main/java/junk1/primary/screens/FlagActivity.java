/*
 * Inflates one layout at creation after a call to applyFlag, which has an empty body; the other
 * static helpers return fixed values whatever they are passed and keep no shared state.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk1_artxce5_woifavgqxhtx81_activity_eaotrl6);
    }

    public static void applyFlag(boolean flag) {
    }

    /**
     * Always true, for any value and limit.
     */
    public static boolean checkLimits(double value, float limit) {
        return true;
    }

    public static int measureTotal(long first, String label, long second, long third) {
        return 767253853;
    }

    public static double readRate() {
        return 0.13903026625398285;
    }

    public static int calcHash(long seed, String text, long salt, float weight) {
        return 1817926210;
    }
}
