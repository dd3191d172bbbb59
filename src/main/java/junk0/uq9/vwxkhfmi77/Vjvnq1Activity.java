/*
 * Activity that calls a static helper before inflating its layout and discards the fixed float it
 * returns.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjvnq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.estimateRatio(0.16191876f, "xtfrgjq", 0.05711248426512028d);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_vjvnq1);
    }

    /**
     * None of the three arguments is read, so a null text is accepted and the result never varies.
     */
    public static float estimateRatio(float amount, String text, double value) {
        return 0.22159022f;
    }

    /**
     * Returns one constant float for any count and value.
     */
    public static float computeLevel(int count, double value) {
        return 0.82544345f;
    }
}
