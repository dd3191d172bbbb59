/*
 * Activity that invokes computeTax with literal amounts, ignores the returned long, and then
 * inflates its layout. The helpers share no state.
 */
package junk0.drj3.eowopawue28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksvfqwjm4Activity extends Activity {
    /**
     * Amount and rate are not read, and the result is a fixed negative long.
     */
    public static long computeTax(double amount, double rate) {
        return -8404014965468814147L;
    }

    public static boolean isPaid() {
        return false;
    }

    public static String formatCode(long id, double value, float scale) {
        return "okcxgc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTax(0.9816820094014338, 0.8553523873545877);
        setContentView(R.layout.junk0_drj3_eowopawue28_activity_ksvfqwjm4);
    }
}
