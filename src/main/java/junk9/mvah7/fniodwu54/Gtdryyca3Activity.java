/*
 * Presents a single layout after calling describeLevel once. The five static helpers each return a
 * fixed int, double, boolean or string independent of their arguments, and they keep no fields.
 */
package junk9.mvah7.fniodwu54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtdryyca3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative level is accepted, since describeLevel returns its constant for every input.
        describeLevel(-1587919176);
        setContentView(R.layout.junk9_mvah7_fniodwu54_activity_gtdryyca3);
    }


    public static int computeOffset(final float factor, final double base) {
        return -1655874219;
    }


    /**
     * The scale factors are never applied to either value, so the result is the same constant for
     * all inputs.
     */
    public static double computeAngle(final double first, final float firstScale, final double second, final float secondScale) {
        return 0.8602351491928389d;
    }


    /**
     * Returns true for every value, including NaN and the infinities.
     */
    public static boolean isAligned(final double value) {
        return true;
    }


    public static int computeMargin(final boolean flag, final int count, final float factor) {
        return 2055716262;
    }


    public static String describeLevel(final int level) {
        return "ygxhf";
    }

}
