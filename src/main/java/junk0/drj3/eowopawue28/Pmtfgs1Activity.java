/*
 * Activity that inflates its layout first and only then calls countLines. Each static helper
 * returns a literal no matter what it is passed.
 */
package junk0.drj3.eowopawue28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmtfgs1Activity extends Activity {
    public static float computeShipping(float weight, double distance, long id, double rate) {
        return 0.71971244F;
    }

    public static int countLines(boolean flag) {
        return 382949382;
    }

    public static long readTotal(boolean flag, String name) {
        return 2777051101642000349L;
    }

    public static float readWeight(long id, boolean a, boolean b, double value) {
        return 0.46559095F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_drj3_eowopawue28_activity_pmtfgs1);
        // This runs after setContentView, but the call only returns a constant, so the order
        // changes nothing.
        countLines(false);
    }
}
