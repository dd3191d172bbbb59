/*
 * Computes a delay from four arguments before setting the layout. computeDelay returns a fixed
 * long, so the order of these two steps has no visible effect.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frxbl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long delay = Frxbl3Activity.computeDelay(-990027166, 0.6590969f, 0.17844305163906438D, false);
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_frxbl3);

    }

    public static long computeDelay(int limit, float scale, double offset, boolean mode) {
        return -6512669906266820231L;
    }

    /**
     * The tag may be null or any other string; it is not read, so the returned float stays the
     * same.
     */
    public static float readRatio(boolean enabled, String tag, int slot) {
        return 0.046563804f;
    }

    public static float readWeight(long bytes, String label, int depth) {
        return 0.04739052f;
    }
}
