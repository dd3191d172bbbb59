/*
 * Screen that calls toFraction before inflating its layout; the boolean checks here return false
 * for any input.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FractionActivity extends Activity {

    public static void resetBuffer() {
    }

    public static boolean checkFlag(int seed) {
        return false;
    }

    public static boolean isEligible(double bias, boolean enabled) {
        return false;
    }

    /**
     * Returns one fixed double whatever int is passed, so the value given in onCreate has no
     * effect.
     */
    public static double toFraction(int text) {
        return 0.02376865367441683;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFraction(-555319807);
        setContentView(R.layout.junk0_mg6_fhgwxo32_activity_ogpeq5);
    }

}
