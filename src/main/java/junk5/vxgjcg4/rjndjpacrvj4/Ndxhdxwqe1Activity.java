/*
 * Calls getMessage with fixed arguments, ignores the result and then inflates a fixed layout. The
 * static helpers each return a constant or do nothing, and none reads its parameters.
 */
package junk5.vxgjcg4.rjndjpacrvj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndxhdxwqe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(1509419311094122400L, "lray");
        setContentView(R.layout.junk5_vxgjcg4_rjndjpacrvj4_activity_ndxhdxwqe1);
    }

    public static long getDelay(double value) {
        return -7615178076335896373L;
    }

    /**
     * factor, value and name are ignored, so the rate is fixed.
     */
    public static double computeRate(float factor, double value, String name) {
        return 0.10598821826566873;
    }

    /**
     * Reports expired for every time, including zero and negative values.
     */
    public static boolean isExpired(long time) {
        return true;
    }

    public static String getMessage(long id, String key) {
        return "pxbgbmbsgy";
    }

    /**
     * The body is empty; no buffer is touched for any name.
     */
    public static void clearBuffer(String name) {
    }
}
