/*
 * On creation calls getCount, which only returns a constant, then inflates a fixed layout.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_lryxcssru6);
    }

    /**
     * Like the other two helpers, returns a fixed value and ignores base, seed and index.
     */
    public static float scaleFactor(double base, long seed, int index) { return 0.9180259f; }
    public static long getCount() { return 3346424016115913341L; }
    public static float getThreshold() { return 0.7503723f; }
}
