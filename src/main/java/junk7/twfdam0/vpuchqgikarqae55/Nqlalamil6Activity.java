/*
 * Reads a cart weight, discards it, and inflates this screen's layout; the cart helpers share no
 * fields, so updating an item changes nothing that the id, total or price methods see, and each of
 * those returns a constant.
 */
package junk7.twfdam0.vpuchqgikarqae55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqlalamil6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCartWeight();
        setContentView(R.layout.junk7_twfdam0_vpuchqgikarqae55_activity_nqlalamil6);
    }

    /**
     * Returns the same id for any count string, null included.
     */
    public static long computeCartId(boolean active, float bonus, String count) {
        return 1481820246366036312L;
    }

    /**
     * The body is empty, so no item is stored.
     */
    public static void updateCartItem(String label, double bonus, int ratio, int title) {
    }

    /**
     * name and the three flags are ignored, so every mix of true and false gives one total.
     */
    public static double estimateCartTotal(long name, boolean enabled, boolean active, boolean priority) {
        return 0.6609464165835456;
    }

    public static double scaleCartPrice(String description, long timeout, float weight, int count) {
        return 0.578783280798644;
    }

    public static float getCartWeight() {
        return 0.33130586F;
    }
}
