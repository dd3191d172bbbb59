/*
 * Calls clearItems, which does nothing, then inflates this screen's layout. The pricing helpers
 * keep no state and read none of their arguments.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agvpcbgsh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearItems();
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_agvpcbgsh6);
    }

    /**
     * Has an empty body. The coupon, flags and rate are never used, and nothing is returned or
     * stored.
     */
    public static void applyDiscount(String coupon, boolean partial, boolean trial, float rate) {
    }

    public static double priceRatio(int total, String name, int required, long days) {
        return 0.3168473085422876;
    }

    /**
     * Returns a constant negative int regardless of price or delta.
     */
    public static int sumPrices(float price, long delta) {
        return -1139198214;
    }

    public static void clearItems() {
    }
}
