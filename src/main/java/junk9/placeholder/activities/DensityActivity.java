/*
 * Calls getDensity with a fixed rate, then inflates a fixed layout on creation.
 */
package junk9.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DensityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity(0.2713917933157245);
        setContentView(R.layout.junk9_rxjxr2_nwpgkaqqpheisf39_activity_pwnpgebb1);
    }

    /**
     * Returns one constant float for any rate.
     */
    public static float getDensity(double rate) { return 0.03383249f; }
    public static int getCounter() { return -1809229894; }
    /**
     * Empty body, so limit, rate and offset are not used.
     */
    public static void flushBuffer(int limit, float rate, double offset) {}
}
