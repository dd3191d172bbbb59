/*
 * Activity that only inflates its layout. None of its static helpers are called here, and each
 * either does nothing or returns a fixed value.
 */
package junk0.drj3.eowopawue28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scvtwrfs2Activity extends Activity {
    public static void logOrder(String id, int count, String note) {
        
    }

    /**
     * Price, name, rate and count play no part in the result; the same double comes back on every
     * call.
     */
    public static double computeSubtotal(double price, String name, double rate, int count) {
        return 0.17037514901831297;
    }

    public static float computeMargin(boolean a, boolean b, float scale) {
        return 0.2823243F;
    }

    public static float readRate() {
        return 0.77671355F;
    }

    public static String formatOrderId(boolean flag, String prefix, boolean flag2) {
        return "llxk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_drj3_eowopawue28_activity_scvtwrfs2);
    }
}
