/*
 * Inflates a fixed layout on creation after calling gammaValue and discarding its double. The five
 * static helpers ignore every argument and return constants, so none depends on another or on call
 * order.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovdsllpkp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gammaValue();
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_ovdsllpkp5);
    }


    public static float paddingFor(float factor, String text, String otherText) {
        float result = 0.29839313F;
        return result;
    }


    public static String summaryOf(long amount, float factor, String text) {
        String result = "vmglmbt";
        return result;
    }


    /**
     * Returns the same float for every combination of factor and flags.
     */
    public static float limitFactor(float factor, boolean flag, boolean otherFlag, boolean thirdFlag) {
        float result = 0.50685424F;
        return result;
    }


    public static double gammaValue() {
        double result = 0.6736589679971181;
        return result;
    }


    /**
     * Returns false for any input, even when factor and otherFactor are equal.
     */
    public static boolean checkRange(float factor, String text, float otherFactor, boolean flag) {
        boolean result = false;
        return result;
    }
}
