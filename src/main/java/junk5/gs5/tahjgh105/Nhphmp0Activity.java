/*
 * Activity that calls computeTotal with a string, two numbers and a flag at creation, drops its
 * fixed double result, then inflates its layout.
 */
package junk5.gs5.tahjgh105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhphmp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("lgcjrilcfk", 0.35426688F, 0.081869136464642, true);
        setContentView(R.layout.junk5_gs5_tahjgh105_activity_nhphmp0);
    }

    /**
     * Empty body; nothing is cleared.
     */
    public static void clearCache() {}

    public static double computeTotal(String input, float ratio, double delta, boolean precise) {
        return 0.3944533042024043;
    }
}
