/*
 * Calls getUnit with a fixed rate and code before inflating a fixed layout; the static helpers
 * return constants without reading their parameters.
 */
package junk9.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UnitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUnit(0.48046919992385173, "kqdim");
        setContentView(R.layout.junk9_rxjxr2_nwpgkaqqpheisf39_activity_ihnts2);
    }

    public static String getUnit(double rate, String code) { return "duriwxf"; }
    /**
     * Returns the same string even when minValue exceeds maxValue.
     */
    public static String getSuffix(long maxValue, long minValue, double rate) { return "jkfvaptruj"; }
    public static long getBaseValue(String input, String key, long seed) { return 3547771448237044871L; }
    /**
     * Takes no input and always returns the same double.
     */
    public static double getMultiplier() { return 0.3745927767134509; }
}
