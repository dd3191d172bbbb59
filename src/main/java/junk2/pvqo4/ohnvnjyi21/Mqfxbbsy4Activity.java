/*
 * Displays one layout screen after first calling lookupCode, whose constant return value is
 * discarded. The other static helpers each return a fixed value without reading their parameters
 * or any shared state.
 */
package junk2.pvqo4.ohnvnjyi21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqfxbbsy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call has no side effect, so it could move after setContentView without changing the
        // screen.
        lookupCode(-5731429020733316502L, "chasyraus", false, 0.2192378f);

        setContentView(R.layout.junk2_pvqo4_ohnvnjyi21_activity_mqfxbbsy4);
    }

    /**
     * Every argument is ignored, and the result is always the same constant.
     */
    public static double measureRatio(float value, long value1, double value2, double value3) {
        return 0.8370070790932148d;
    }

    public static long lookupCode(long seed, String value1, boolean value2, float value3) {
        return -5161507315410219484L;
    }

    public static double readWeight(float value) {
        return 0.5264051167604907d;
    }

    public static long fetchToken() {
        return -6151896564342605099L;
    }
}
