/*
 * Sets up one screen from its layout after calling applyBounds. The helpers either do nothing or
 * return a constant, and they share no fields.
 */
package junk9.pa6.srvbcuireg56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbndjx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyBounds never compares low with high or uses the stamp and factor, so any values
        // pass through without effect.
        applyBounds(0.06542446192326012d, 0.2588895035826384d, -3399116345889797997L, 0.9379806F);
        setContentView(R.layout.junk9_pa6_srvbcuireg56_activity_tbndjx2);
    }


    public static float computeFactor(final double base, final float first, final boolean flag, final float second) {
        return 0.1769064F;
    }


    public static void applyBounds(final double low, final double high, final long stamp, final float factor) {
    }


    /**
     * Always returns the same string, whatever the state of the activity.
     */
    public static String labelText() {
        return "nlcivkrw";
    }

}
