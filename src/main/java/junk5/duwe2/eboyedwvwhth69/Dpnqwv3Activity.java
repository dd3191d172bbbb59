/*
 * Activity that calls computeScore with literal flags and a delta during creation, ignores the
 * result, and inflates its layout; every static helper here returns a constant independent of
 * input.
 */
package junk5.duwe2.eboyedwvwhth69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpnqwv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, 0.6272051F, false, false);
        setContentView(R.layout.junk5_duwe2_eboyedwvwhth69_activity_dpnqwv3);
    }

    public static float computeScore(boolean enabled, float delta, boolean allow, boolean gate) {
        return 0.04992795F;
    }

    /**
     * Always true; takes no input.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int computeIndex(float offset, double ratio, double scale, double limit) {
        return -2128476538;
    }

    public static long readStamp() {
        return 6043117781413561518L;
    }
}
