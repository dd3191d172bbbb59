/*
 * Displays one screen defined by its layout. Both static helpers return fixed values and never
 * read their arguments.
 */
package junk5.cdkt8.ufhdndvarvyal95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjjigfi1Activity extends Activity {
    public static String buildTag(double target, String item) {
        return "jyklmpacxr";
    }
    public static double computeWeight(double guess) {
        return 0.8933558853428768;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cdkt8_ufhdndvarvyal95_activity_rjjigfi1);
        // The result is the same constant for any guess passed in, and it is not kept.
        computeWeight(0.8303977862973757);
    }
}
