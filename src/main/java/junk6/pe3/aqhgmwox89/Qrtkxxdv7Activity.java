/*
 * Computes a total from a count, scale and tag before setting the layout. The pricing-named
 * helpers all return literals or do nothing, and none reads or writes shared state.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrtkxxdv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float tax = Qrtkxxdv7Activity.calcTotal(-720403124, 0.31041282f, "nsxaanexf");
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_qrtkxxdv7);

    }

    public static double getDiscount() {
        return 0.5560088842082109D;
    }

    /**
     * Returns false for any value and mode, a null mode included.
     */
    public static boolean isEligible(double value, String mode) {
        return false;
    }

    public static float calcTotal(int count, float scale, String tag) {
        return 0.020504177f;
    }

    public static void applyCoupon(int slot, String label) {

    }

    public static long stampTime() {
        return 1318846057761738289L;
    }
}
