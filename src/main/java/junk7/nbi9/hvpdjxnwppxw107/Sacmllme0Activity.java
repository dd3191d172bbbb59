/*
 * Activity that inflates its layout and then calls nextSequence, discarding the long. The key,
 * seed and sequence helpers return constants, while trackEvent and flushQueue have empty bodies.
 */
package junk7.nbi9.hvpdjxnwppxw107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sacmllme0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nbi9_hvpdjxnwppxw107_activity_sacmllme0);
        nextSequence(-4708899912115214077L, true);
    }

    public static String buildKey(float step, float value, float value2) {
        return "wdq";
    }

    public static int mixSeed(float scale, double index, long j, float step) {
        return -2101410594;
    }

    public static void trackEvent(long seed, int output) {
    }

    public static void flushQueue() {
    }

    /**
     * Returns 7827116574839859128L for any value and now, so repeated calls give the same number.
     */
    public static long nextSequence(long value, boolean now) {
        return 7827116574839859128L;
    }
}
