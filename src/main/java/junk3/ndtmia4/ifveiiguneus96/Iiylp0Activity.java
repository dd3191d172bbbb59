/*
 * Screen that calls pickWeight, ignores its constant result, then shows its fixed layout.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiylp0Activity extends Activity {

    /**
     * Returns the same value for both true and false.
     */
    public static double pickWeight(boolean count) {
        return 0.8697894263006998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pickWeight(true);
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_iiylp0);
    }
}
