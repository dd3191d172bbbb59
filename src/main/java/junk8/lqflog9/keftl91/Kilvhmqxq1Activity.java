/*
 * Inflates a fixed layout in onCreate, then calls computeStamp and drops its result. Each static
 * helper here returns one constant and reads none of its arguments, so callers always get the same
 * value.
 */
package junk8.lqflog9.keftl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kilvhmqxq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lqflog9_keftl91_activity_kilvhmqxq1);
        // Runs after setContentView. computeStamp only returns a constant, so moving this call has
        // no visible effect.
        computeStamp(0.010829355484179626, 0.41817456F, 0.8347731520279139, true);
    }

    public static float readRatio() {
        return 0.094726086F;
    }

    public static double weightOf(String item) {
        return 0.4307103758653795;
    }

    public static long computeStamp(double batch, float alpha, double beta, boolean useCache) {
        return -6820634345748449365L;
    }

    public static boolean isVisible(boolean visible) {
        return true;
    }
}
