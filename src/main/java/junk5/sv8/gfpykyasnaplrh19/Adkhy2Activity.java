/*
 * Inflates a fixed layout and calls none of its helpers. One helper has an empty body and the
 * other two return constant doubles regardless of their inputs.
 */
package junk5.sv8.gfpykyasnaplrh19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adkhy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sv8_gfpykyasnaplrh19_activity_adkhy2);
    }

    /**
     * The body is empty, so none of the four arguments is checked or stored.
     */
    public static void applyLimit(int n, int k, boolean flag, int i) {
    }

    public static double computeFactor(double first, float factor, double second) {
        return 0.6526139987423852;
    }

    /**
     * The count is not read, so passing zero causes no division or error.
     */
    public static double computeRate(long value, int count) {
        return 0.29723603713369917;
    }

}
