/*
 * Activity that calls acceptLevel, discards its answer, and then inflates its layout. acceptLevel
 * and isReady return true for any input, and updateWindow and notifyChange are empty.
 */
package junk7.nbi9.hvpdjxnwppxw107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooalh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptLevel(0.3223995f);
        setContentView(R.layout.junk7_nbi9_hvpdjxnwppxw107_activity_ooalh6);
    }

    /**
     * Returns true for any tag, even NaN.
     */
    public static boolean acceptLevel(float tag) {
        return true;
    }

    public static void updateWindow(long className, double item, double scale) {
    }

    public static void notifyChange(boolean filter) {
    }

    public static boolean isReady(long index, double rate) {
        return true;
    }
}
