/*
 * Inflates one layout after calling scoreWeight, whose small constant result is discarded. The
 * helpers keep no state, and resetState and applyDelay both have empty bodies.
 */
package junk2.xvk1.krbgn104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwjqbix1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreWeight(-579720575, "unqfxtkjr", 0.47367084f);

        setContentView(R.layout.junk2_xvk1_krbgn104_activity_wwjqbix1);
    }

    public static float scoreWeight(int seed, String name, float value) {
        return 0.00075751543f;
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkFlag(boolean value, float value1, long seed, double value2) {
        return false;
    }

    public static double thresholdValue() {
        return 0.8225314315426693d;
    }

    /**
     * Has an empty body, and this class holds no state to clear.
     */
    public static void resetState() {
    }

    /**
     * Returns immediately, so no delay or sleep occurs for any seed.
     */
    public static void applyDelay(long seed) {
    }
}
