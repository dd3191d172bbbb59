/*
 * Only inflates its layout in onCreate; the three static helpers are not called here, and each
 * returns a constant.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_evhegq5);
    }

    /**
     * This helper and the two below ignore their arguments, so their results never vary with
     * input.
     */
    public static int resolveCode(String input, int index, boolean flag) { return -1169671189; }
    public static int calculateOffset(long base, float scale, float factor) { return 2077859120; }
    public static double computeRatio(long value, int count) { return 0.20210016591369762; }
}
