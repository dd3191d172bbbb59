/*
 * Inflates a fixed layout on creation after calling clearCache, whose body is empty. The other
 * helpers return constants and do not read their arguments.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icamrvme4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_icamrvme4);
    }


    public static float baseRate() {
        float result = 0.5662674F;
        return result;
    }


    /**
     * Returns the same string for any text and amount, including null text.
     */
    public static String prefixFor(String text, long amount) {
        String result = "ukikdgo";
        return result;
    }


    public static void clearCache() {
    }


    public static String suffixFor(float factor, int number, float otherFactor, String text) {
        String result = "coe";
        return result;
    }
}
