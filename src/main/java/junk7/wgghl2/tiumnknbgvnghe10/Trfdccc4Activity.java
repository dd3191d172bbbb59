/*
 * Android screen that calls ratioFor with a literal token and start value before setting its
 * layout. Every static helper returns a constant that does not depend on its parameters:
 * shouldRetry is false for any limit, flag, start or tick, and mixValue, defaultRate, blendLevel
 * and ratioFor each return a single fixed number.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trfdccc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor("ixwxx", 0.26254934f);
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_trfdccc4);
    }

    public static long mixValue(boolean enabled, int limit, long seed, double factor) {
        return -828237487103468059L;
    }

    public static double defaultRate() {
        return 0.2764105620550603;
    }

    public static float blendLevel(float start, String key, boolean strict, boolean bias) {
        return 0.6287746f;
    }

    public static boolean shouldRetry(int limit, boolean enabled, float start, long tick) {
        return false;
    }

    public static double ratioFor(String token, float start) {
        return 0.15853652776050553;
    }
}
