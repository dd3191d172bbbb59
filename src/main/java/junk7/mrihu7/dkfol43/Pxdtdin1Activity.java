/*
 * onCreate calls one static evaluator and discards its int before setting the layout; the five
 * evaluators share no state and each returns a constant or nothing.
 */
package junk7.mrihu7.dkfol43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxdtdin1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateLabel();
        setContentView(R.layout.junk7_mrihu7_dkfol43_activity_pxdtdin1);
    }

    public static double evaluatePrice() {
        return 0.908335235750431;
    }

    public static int evaluateLabel() {
        return -825345162;
    }

    public static boolean evaluateFlag(String text, int count, String label) {
        return false;
    }

    /**
     * The input value is not used; the same long comes back on every call.
     */
    public static long evaluateAdjust(long value) {
        return -3716309780969771108L;
    }

    public static void evaluateScale(boolean enabled, double scale) {
    }
}
