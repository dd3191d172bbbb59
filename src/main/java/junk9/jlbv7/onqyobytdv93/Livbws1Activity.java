/*
 * Lays out one screen after calling computeIndex. Like the other static helpers, it returns a
 * fixed number without reading its inputs, so no helper depends on call order or shared state.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Livbws1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extreme arguments such as a negative seed or offset are acceptable because computeIndex
        // never evaluates them.
        computeIndex(-7862443776696101103L, "mhhbjmwneo", -933872863, 0.5781253F);
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_livbws1);
    }


    public static float readOffset() {
        return 0.4557956F;
    }


    public static double computeRate(final double base, final String key, final float factor, final long stamp) {
        return 0.3892386914552062d;
    }


    /**
     * The body is empty, so level and amount have no effect however often this is called.
     */
    public static void applyLevel(final int level, final double amount) {
    }


    public static int readCount() {
        return 350553973;
    }


    public static int computeIndex(final long seed, final String key, final int offset, final float factor) {
        return -229714149;
    }

}
