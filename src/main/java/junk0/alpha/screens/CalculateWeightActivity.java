/*
 * Screen that inflates its layout first and then calls calculateWeight; the helpers touch no
 * fields, so swapping these two steps would not change what is shown.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CalculateWeightActivity extends Activity {

    /**
     * Returns one constant regardless of all four arguments.
     */
    public static float calculateWeight(long timeout, float weight, float score, String tag) {
        return 0.81297064f;
    }

    public static void applyBias(long timeout, float score, float bias) {
    }

    public static int readRetryCount() {
        return -893696028;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lfbt5_vlmiwjbxldh8_activity_vvqhhwd1);
        calculateWeight(676789811586209718L, 0.49029946f, 0.45316136f, "skypc");
    }

}
