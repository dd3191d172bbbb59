/*
 * Activity that inflates its layout before calling checkPair, whose result is discarded. Each
 * helper ignores its parameters and returns a constant, and logEvent does nothing.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Magfhbsu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_magfhbsu6);
        checkPair("ujwepe", 0.026297688f);
    }

    /**
     * Returns false for every h and w, even a null h.
     */
    public static boolean checkPair(String h, float w) {
        return false;
    }

    public static String pickPrefix(long batch, float threshold, int value) {
        return "nsooavn";
    }

    public static void logEvent(String item) {
    }

    public static float scoreBatch(boolean level, long count, int id) {
        return 0.787299f;
    }

    /**
     * Returns -531650619 regardless of b, rank and id.
     */
    public static int hashSamples(double b, double rank, long id) {
        return -531650619;
    }
}
