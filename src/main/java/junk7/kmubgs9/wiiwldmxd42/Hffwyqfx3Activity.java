/*
 * Activity that calls computeOffset, discards its int, and inflates its layout. The other helpers
 * also return constants and read none of their parameters, so the order in which they are called
 * does not matter.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hffwyqfx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("xekmlp", 595412046, 0.9283436064102994);
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_hffwyqfx3);
    }

    public static double estimateWeight(int slot, long seed) {
        return 0.3243285496512701;
    }

    public static double readRatio() {
        return 0.07179786184176395;
    }

    public static String joinKeys(String f, String x, double i) {
        return "ubqqhcag";
    }

    /**
     * Returns -2119145513 for any q, blend and value.
     */
    public static int computeOffset(String q, int blend, double value) {
        return -2119145513;
    }
}
