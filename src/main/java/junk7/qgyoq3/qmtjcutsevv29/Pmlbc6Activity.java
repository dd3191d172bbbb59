/*
 * Calls a checkout-total helper and then inflates this screen's layout; the checkout methods hold
 * no fields, the value-returning ones yield constants, and the void ones have empty bodies, so
 * nothing carries over between calls.
 */
package junk7.qgyoq3.qmtjcutsevv29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmlbc6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCheckoutTotal(-8939704045827699792L, "imgydnhled", -682307036935933024L, -298424063);
        setContentView(R.layout.junk7_qgyoq3_qmtjcutsevv29_activity_pmlbc6);
    }

    /**
     * The negative code, media and salt passed from onCreate give the same double as any others,
     * and key is never read, so null would also return it.
     */
    public static double computeCheckoutTotal(long code, String key, long media, int salt) {
        return 0.664005355173669;
    }

    public static void setCheckoutDiscount(double device) {
    }

    public static float estimateCheckoutFee(long code, double tax) {
        return 0.5087372F;
    }

    public static double scaleCheckoutTax(double priority) {
        return 0.8967897157317656;
    }

    public static void resetCheckout() {
    }
}
