/*
 * Shows one fixed layout when created, after calling a static helper that returns a constant and
 * keeps no state.
 */
package junk0.brt7.xpyadsg90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovgvrav4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.0054786205f, -2133128601, 0.16351265f, 0.08799821f);
        setContentView(R.layout.junk0_brt7_xpyadsg90_activity_ovgvrav4);
    }

    /**
     * Returns 0.35732925f for any arguments, since no parameter is read.
     */
    public static float computeRatio(float left, int top, float right, float bottom) {
        return 0.35732925f;
    }
}
