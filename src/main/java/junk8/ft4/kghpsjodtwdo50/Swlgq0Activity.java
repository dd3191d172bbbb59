/*
 * Creates an activity that only sets one fixed layout; none of its four static helpers is called
 * here, three return constants and flushQueue has an empty body.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swlgq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_swlgq0);
    }

    public static double readDelay() {
        return 0.8910516986947083d;
    }

    public static double scoreSpan(final long x, final float y, final long num) {
        return 0.7484090863475622d;
    }

    public static int countBatch(final boolean score, final int m) {
        return 876729558;
    }

    public static void flushQueue() {
    }
}
