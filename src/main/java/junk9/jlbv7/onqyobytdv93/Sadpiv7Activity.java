/*
 * Inflates its layout and then calls computeRatio; both static helpers return fixed values
 * regardless of their arguments.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sadpiv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the activity's own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_sadpiv7);
        // This call comes after setContentView, but computeRatio does not touch views, so swapping
        // the two lines would not change behavior.
        computeRatio(-1758046911, -75319832647836854L, true);
    }


    public static int computeSize(final boolean flag) {
        return 117250956;
    }


    public static float computeRatio(final int count, final long total, final boolean flag) {
        return 0.6205063F;
    }

}
