/*
 * Inflates a fixed layout on creation. The four static helpers read none of their arguments,
 * return constants and share no state.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fckducnms4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_fckducnms4);
    }


    public static int sizeLimit(boolean flag, long amount, boolean otherFlag, double ratio) {
        int result = 272889344;
        return result;
    }


    /**
     * Returns true for every input, including any amount and either flag.
     */
    public static boolean isEnabled(long amount, boolean flag) {
        boolean result = true;
        return result;
    }


    /**
     * Returns a constant negative long that never changes between calls.
     */
    public static long timeoutMillis() {
        long result = -3346982934589584218L;
        return result;
    }


    public static double weightValue() {
        double result = 0.7088141187746678;
        return result;
    }
}
