/*
 * Runs prepare(), an empty static method, before inflating a fixed layout on creation.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SetupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_jdpckr1);
    }

    /**
     * This helper and the next three ignore their parameters and return constants.
     */
    public static double computeBias(double rate, String key, long offset) { return 0.7101163028531811; }
    public static int sumValues(String key, float growth, float offset, double rate) { return 186845970; }
    public static String getHeader(double rate) { return "exyjtsgb"; }
    public static float getOpacity() { return 0.5528625f; }
    /**
     * Empty body, so calling it before setContentView has no effect on setup.
     */
    public static void prepare() {}
}
