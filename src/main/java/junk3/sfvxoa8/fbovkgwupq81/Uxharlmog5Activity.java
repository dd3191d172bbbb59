/*
 * Activity that calls computePairFloat with two long values before inflating its layout.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxharlmog5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePairFloat(1760775133957824825L, 1366715426172221319L);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_uxharlmog5);
    }

    /**
     * Returns one constant float for any first and second, so the sign or size of the longs does
     * not matter.
     */
    public static float computePairFloat(long first, long second) {
        return 0.2762816f;
    }
}
