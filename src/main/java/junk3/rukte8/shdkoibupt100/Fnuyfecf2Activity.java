/*
 * Activity that evaluates computeWeightedValue with a fixed tag, factor and flag before inflating
 * its layout. The other helpers are independent and keep no state.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnuyfecf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightedValue("jcrnawxmn", 0.5293473710471251, true);
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_fnuyfecf2);
    }

    public static double computeRatioValue() {
        return 0.8037685969562922;
    }

    public static void applyNamedFlag(boolean enabled, String tag) {}

    /**
     * Returns one constant whether weighted is true or false and for any factor, so the arguments
     * passed in onCreate do not change the outcome.
     */
    public static double computeWeightedValue(String tag, double factor, boolean weighted) {
        return 0.6383248044170426;
    }
}
