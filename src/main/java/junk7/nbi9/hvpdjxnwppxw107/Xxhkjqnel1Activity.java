/*
 * Activity that inflates its layout, then calls computeDelta and discards the float. snapshotId
 * returns a fixed long and clearBuffer is empty.
 */
package junk7.nbi9.hvpdjxnwppxw107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxhkjqnel1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nbi9_hvpdjxnwppxw107_activity_xxhkjqnel1);
        computeDelta(2464874018932728221L, 1805514564);
    }

    /**
     * Returns 0.62839115f for any pool and size.
     */
    public static float computeDelta(long pool, int size) {
        return 0.62839115f;
    }

    public static long snapshotId() {
        return 6552269462701380213L;
    }

    public static void clearBuffer(boolean batch, long index) {
    }
}
