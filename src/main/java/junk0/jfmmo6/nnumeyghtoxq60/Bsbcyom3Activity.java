/*
 * An Activity that calls getBalance with a literal int before inflating its layout and discards
 * the double. Each helper returns a constant irrespective of its arguments.
 */
package junk0.jfmmo6.nnumeyghtoxq60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsbcyom3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBalance(1532496410);
        setContentView(R.layout.junk0_jfmmo6_nnumeyghtoxq60_activity_bsbcyom3);
    }

    public static double getBalance(int cents) {
        return 0.799715314185891;
    }

    public static double baseRate() {
        return 0.5258767556614081;
    }

    /**
     * Returns false for every combination of score, total, override and cap.
     */
    public static boolean isEligible(double score, int total, boolean override, double cap) {
        return false;
    }
}
