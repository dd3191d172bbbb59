/*
 * Inflates one fixed layout on creation. Each static helper ignores its arguments and returns a
 * constant literal, and none shares state, so any call order gives the same results.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcdtjxaef8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept and offsetValue has no side effects, so only the layout inflation
        // below changes what the screen shows.
        offsetValue(1423808453, -8406505597208363259L, 0.49796913962670675, -1555187040975979162L);
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_bcdtjxaef8);
    }


    public static float scaleFactor(double ratio, float factor, boolean flag, boolean otherFlag) {
        float result = 0.68416876F;
        return result;
    }


    public static long offsetValue(int number, long amount, double ratio, long otherAmount) {
        long result = -2223281325715352970L;
        return result;
    }


    public static String labelFor(int number) {
        String result = "lhmeivybn";
        return result;
    }


    public static int countOf(int number) {
        int result = 675634698;
        return result;
    }
}
