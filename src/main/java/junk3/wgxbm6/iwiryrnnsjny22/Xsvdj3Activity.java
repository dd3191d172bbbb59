/*
 * Inflates a fixed layout on creation after calling captionFor and discarding its string. The
 * helpers ignore their arguments and return constants, except resetTimer, whose body is empty and
 * so changes nothing.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsvdj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionFor(0.65147436F);
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_xsvdj3);
    }


    /**
     * Returns the same string for every factor, NaN included.
     */
    public static String captionFor(float factor) {
        String result = "avpxndhj";
        return result;
    }


    public static String defaultTitle() {
        String result = "jhjjtbng";
        return result;
    }


    public static double edgeFactor(boolean flag, double ratio, int number) {
        double result = 0.1695684326171325;
        return result;
    }


    public static void resetTimer(boolean flag, boolean otherFlag, long amount, boolean thirdFlag) {
    }


    /**
     * Returns the same constant float on every call.
     */
    public static float baseWeight() {
        float result = 0.55469364F;
        return result;
    }
}
