/*
 * Shows a single layout screen; before inflating it, onCreate calls the empty configure with fixed
 * arguments, and the other static helpers ignore their inputs and return constants.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxsxm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.28466284F, 0.6882534F, "odregke");
        setContentView(R.layout.junk7_ry0_pocsv14_activity_cxsxm3);
    }

    public static float readRatio() {
        return 0.19397527F;
    }

    public static void configure(float f1, float f2, String s) {

    }

    /**
     * Ignores both arguments and always returns the same literal.
     */
    public static String buildLabel(int a, double b) {
        return "wagap";
    }

}
