/*
 * Inflates a fixed layout on creation after calling isAllowed and dropping its boolean. The five
 * static helpers ignore every argument and return constants, so checks such as isAllowed and
 * hasQuota give fixed answers.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdtlq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-699459681, -7859088530792473322L, 0.967255F, 0.014554337317340238);
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_gdtlq0);
    }


    /**
     * Returns true for any inputs, including a NaN ratio or factor.
     */
    public static boolean isAllowed(int number, long amount, float factor, double ratio) {
        boolean result = true;
        return result;
    }


    public static String formatCode(float factor, long amount) {
        String result = "pjslhwwan";
        return result;
    }


    public static String describeRange(float factor, float otherFactor, int number, double ratio) {
        String result = "idwkorfcak";
        return result;
    }


    /**
     * Returns the same negative int for every input.
     */
    public static int priorityOf(int number, int otherNumber, double ratio, boolean flag) {
        int result = -159203670;
        return result;
    }


    /**
     * Returns false for any inputs.
     */
    public static boolean hasQuota(int number, double ratio, long amount, int otherNumber) {
        boolean result = false;
        return result;
    }
}
