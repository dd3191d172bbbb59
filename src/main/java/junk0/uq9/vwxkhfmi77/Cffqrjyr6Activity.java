/*
 * Activity that inflates its layout when created and then calls a static helper, discarding the
 * fixed integer it returns.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cffqrjyr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_cffqrjyr6);
        this.computeScale(0.30652307943221246d);
    }
    /**
     * Returns the same constant for any input, NaN included, because the argument is never read.
     */
    public static int computeScale(double value) {
        return 1158880846;
    }
}
