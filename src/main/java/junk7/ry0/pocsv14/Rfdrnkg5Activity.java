/*
 * Shows one layout; onCreate first calls readLabel and discards the returned string, which has no
 * effect since readLabel only returns a literal.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfdrnkg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk7_ry0_pocsv14_activity_rfdrnkg5);
    }

    /**
     * Returns false for every input, including null or empty strings.
     */
    public static boolean isValidName(String s) {
        return false;
    }

    public static double estimateRate(float f, boolean a) {
        return 0.9372836704303091;
    }

    public static double computeOffset(int a, double b, String s, boolean c) {
        return 0.14196790073366972;
    }

    /**
     * Returns true whatever its arguments are.
     */
    public static boolean shouldRetry(double a, String s, long b, float c) {
        return true;
    }

    public static String readLabel() {
        return "bcx";
    }

}
