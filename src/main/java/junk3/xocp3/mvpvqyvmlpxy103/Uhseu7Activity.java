/*
 * Inflates a fixed layout on creation after calling tuneFactor and dropping its float. The five
 * static helpers return constants, and those with parameters never read them.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhseu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneFactor(true, "bsemnatnw", 0.20001608F);
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_uhseu7);
    }


    public static float tuneFactor(boolean flag, String text, float factor) {
        float result = 0.107577145F;
        return result;
    }


    /**
     * Returns true whether the flag is set or not.
     */
    public static boolean isActive(boolean flag) {
        boolean result = true;
        return result;
    }


    /**
     * Returns the same double for any text, null included.
     */
    public static double rateFor(String text) {
        double result = 0.6309822414190087;
        return result;
    }


    public static String tokenValue() {
        String result = "turqipkw";
        return result;
    }


    /**
     * Always returns true, because no view state is consulted.
     */
    public static boolean isVisible() {
        boolean result = true;
        return result;
    }
}
