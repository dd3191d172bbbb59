/*
 * Activity that inflates its layout first and only then calls calculateBlend, whose result is
 * discarded, so the layout is in place before that call runs.
 */
package junk7.jkusvc4.tioxfiuvr94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjtcqd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jkusvc4_tioxfiuvr94_activity_mjtcqd3);
        calculateBlend(-3662986716196395121L, 4840885997509200346L, 0.8046352f, 0.23023474f);
    }

    /**
     * Returns 0.406089268786188 for every seed, mask, alpha and beta.
     */
    public static double calculateBlend(long seed, long mask, float alpha, float beta) {
        return 0.406089268786188;
    }
}
