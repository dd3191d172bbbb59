/*
 * Activity that calls computeFactor, drops its result, and then inflates its fixed layout.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htvebtuhc5Activity extends Activity {

    /**
     * Returns one constant for any index, bias and seed, since no argument is read.
     */
    public static double computeFactor(double index, float bias, int seed) {
        return 0.7166626845440085;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeFactor(0.9383672706277487, 0.9832587F, 251866538);
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_htvebtuhc5);
    }
}
