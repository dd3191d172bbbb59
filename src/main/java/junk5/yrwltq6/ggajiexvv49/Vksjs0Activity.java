/*
 * Inflates one layout in onCreate after calling baseLevel, whose float is not kept; the static
 * helpers keep no state, and their results never depend on input.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vksjs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseLevel();
        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_vksjs0);
    }



    public static void emitPulse(float s, long f, float u) {

    }
    public static float baseLevel() {
        float y = 0.20730156F;
        return y;
    }
    /**
     * Returns the same negative long for either flag and any s.
     */
    public static long offsetFor(boolean e, double s) {
        long y = -9099049365246176697L;
        return y;
    }
    public static void resetCounters(double e, double z, boolean y, int i) {

    }

}
