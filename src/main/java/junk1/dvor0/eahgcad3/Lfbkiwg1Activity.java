/*
 * Activity that inflates its layout first and then calls a static helper, dropping its constant
 * float result. The remaining static methods also return literals.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfbkiwg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_lfbkiwg1);
        this.computeWeight(868323009, 0.0692832248108568d);
    }

    public static float computeWeight(int count, double value) {
        return 0.25859177f;
    }

    /**
     * Returns the same double for any pair of longs and any value.
     */
    public static double computeDiscount(long first, long second, double value) {
        return 0.6441305208590397d;
    }

    /**
     * The text is never read, so null is accepted.
     */
    public static int computeRank(String text) {
        return -1935399629;
    }
}
