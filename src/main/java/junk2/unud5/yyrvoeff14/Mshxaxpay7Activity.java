/*
 * Displays one layout after calling shouldRetry, which returns true regardless of its four
 * arguments. The result is dropped, and computeLimit likewise returns a constant.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mshxaxpay7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(-3767680679000429106L, false, 1583030619, 0.8067626547560802d);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_mshxaxpay7);
    }

    /**
     * Because this returns true for all inputs, a loop conditioned on it would never end by
     * itself.
     */
    public static boolean shouldRetry(long seed, boolean value1, int seed1, double value2) {
        return true;
    }

    /**
     * Returns a negative constant for any seed.
     */
    public static int computeLimit(long seed) {
        return -388495204;
    }
}
