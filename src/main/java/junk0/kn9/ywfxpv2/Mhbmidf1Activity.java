/*
 * Activity that calls computeScore once and then inflates its layout.
 */
package junk0.kn9.ywfxpv2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhbmidf1Activity extends Activity {
    /**
     * Returns the same small float whatever name, code, a or b hold.
     */
    public static float computeScore(String name, int code, float a, float b) {
        return 0.008713245F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("gyaqpok", 2045468498, 0.37679255F, 0.4887374F);
        setContentView(R.layout.junk0_kn9_ywfxpv2_activity_mhbmidf1);
    }
}
