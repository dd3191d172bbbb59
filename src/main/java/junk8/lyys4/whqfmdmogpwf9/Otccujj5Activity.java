/*
 * Inflates its layout, then calls formatTotal with fixed arguments and drops the float it returns.
 * Every order helper here either returns a constant or does nothing.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otccujj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_otccujj5);
        formatTotal(0.12368959F, "pbexd", "chikafksj");
    }

    public static float formatTotal(float total, String currency, String region) {
        return 0.25042617F;
    }

    /**
     * Has an empty body, and this class holds no order list.
     */
    public static void refreshOrders() {
    }

    /**
     * Both flags are ignored, so every combination yields the same string.
     */
    public static String orderStatus(boolean successful, boolean pending) {
        return "nxa";
    }

    public static int orderCount(double average, float max, long min) {
        return 1523011506;
    }

    /**
     * Returns a fixed int. discount is not read.
     */
    public static int discountCode(double discount) {
        return -1273487831;
    }
}
