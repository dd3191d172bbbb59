/*
 * Inflates a fixed layout on creation after calling baseScale and dropping its value. Every helper
 * ignores its arguments and logPair's body is empty, so no call records or changes any state.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqgclklk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseScale();
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_qqgclklk6);
    }


    public static String tagFor(double ratio) {
        String result = "ofgdjb";
        return result;
    }


    public static float baseScale() {
        float result = 0.49688274F;
        return result;
    }


    /**
     * Returns a constant float on every call.
     */
    public static float ratioValue() {
        float result = 0.655948F;
        return result;
    }


    public static void logPair(String text, String otherText, float factor, boolean flag) {
    }
}
