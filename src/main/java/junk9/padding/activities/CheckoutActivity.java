/*
 * On creation calls computeTotal with a fixed price, quantity and id, then inflates a fixed
 * layout.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.43869674f, 0.6933302940177346, 8263098511669456100L);
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_cwfgvvgc2);
    }

    /**
     * Ignores price, quantity and id; the returned total is a constant double, not derived from
     * them.
     */
    public static double computeTotal(float price, double quantity, long id) { return 0.1629959492820383; }
    public static long getDiscount(boolean promo) { return -8143248418537823703L; }
}
