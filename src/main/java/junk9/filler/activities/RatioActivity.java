/*
 * Calls estimateRatio with fixed arguments, then inflates a fixed layout; nothing else happens on
 * creation.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(-2188464516202835269L, 658821215, -1808432140);
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_jbsfpv1);
    }

    /**
     * Returns the same double whatever seed, row and col are passed.
     */
    public static double estimateRatio(long seed, int row, int col) { return 0.5469874610374799; }
}
