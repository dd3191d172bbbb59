/*
 * Shows a fixed layout after calling a helper with literal arguments. The helpers take no part in
 * building the screen, and each returns a constant whatever it is given.
 */
package junk5.sv8.gfpykyasnaplrh19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehaarxd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are ignored and the constant result is discarded, so this call has no
        // visible effect.
        Ehaarxd5Activity.computeYield("tatnolfrm", 0.2996831F, 5967061869314736456L, 1234139065);
        setContentView(R.layout.junk5_sv8_gfpykyasnaplrh19_activity_ehaarxd5);
    }

    public static double computeBase() {
        return 0.6605929168200873;
    }

    public static double computeYield(String text, float factor, long value, int k) {
        return 0.07325140776169226;
    }

    /**
     * A null text or a NaN factor still gives the same constant.
     */
    public static double computeMargin(float factor, String text) {
        return 0.15971228268444038;
    }

}
