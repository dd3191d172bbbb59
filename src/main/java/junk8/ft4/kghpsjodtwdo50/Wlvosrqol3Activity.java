/*
 * Creates an activity that shows one fixed layout after calling blendWeight, which returns the
 * same float whatever its three arguments and whose result is discarded.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlvosrqol3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendWeight(0.5695779f,3913649613145259067L,0.4522058471636834d);
        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_wlvosrqol3);
    }

    public static float blendWeight(final float index, final long power, final double x) {
        return 0.17194736f;
    }
}
