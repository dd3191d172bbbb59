/*
 * Presents one layout: onCreate calls encodeWeight, discards the long, then inflates the layout.
 * All helpers are static and stateless. The value helpers return fixed constants and applyPolicy
 * does nothing.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtfkqfdm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeWeight(0.19473255f);
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_qtfkqfdm0);
    }

    public static float scoreText(String label, long timestamp, float factor, double ratio) {
        return 0.31111652f;
    }

    public static double baseWeight() {
        return 0.689997744752825;
    }

    public static double decayRate(int number, boolean enabled) {
        return 0.6619352564232845;
    }

    /**
     * The body is empty, so the flag has no effect.
     */
    public static void applyPolicy(boolean enabled) {}

    /**
     * Returns the same long for any factor, so nothing is encoded from the input.
     */
    public static long encodeWeight(float factor) {
        return -4465997818900825165L;
    }
}
