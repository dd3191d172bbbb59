/*
 * Sets a fixed layout, then calls the index helper. The order has no effect, because every helper
 * returns a constant and keeps no state.
 */
package junk0.brt7.xpyadsg90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmpffj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_brt7_xpyadsg90_activity_qmpffj3);
        computeIndex(0.021072039905588924);
    }

    /**
     * Returns true for any input.
     */
    public static boolean checkEnabled(boolean left, long right, boolean top) {
        return true;
    }

    public static String buildTitle() {
        return "wnn";
    }

    /**
     * Returns -1785905135 for any double, so callers always get this negative value.
     */
    public static int computeIndex(double left) {
        return -1785905135;
    }
}
