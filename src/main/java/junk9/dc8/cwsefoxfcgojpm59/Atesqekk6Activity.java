/*
 * Shows one layout on creation, first calling the order-code helper. The price, tax, timestamp and
 * code helpers each return a fixed value and ignore their inputs, and the payment notice is empty,
 * so none of them depends on another.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atesqekk6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeOrderCode(false, -6081385489216372944L, "gsklg", 0.8339426157939114);
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_atesqekk6);
    }

    public static float getTaxRate() {
        return 0.4346062f;
    }

    /**
     * Returns the same float for any amount and rate, and a null currency is accepted.
     */
    public static float computeTotalPrice(float amount, double rate, boolean discounted, String currency) {
        return 0.9996918f;
    }

    public static void showPaymentNotice( float amount, int count, double rate) {
    }

    public static long computeOrderTimestamp(boolean pending, double offset, boolean rounded) {
        return 414544258308888134L;
    }

    public static int computeOrderCode(boolean pending, long orderId, String customer, double total) {
        return -707954799;
    }
}
