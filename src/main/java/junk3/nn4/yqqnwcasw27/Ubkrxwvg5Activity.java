/*
 * Shows one screen from its layout resource after a call to computeBlendWeight; all three static
 * helpers return constants, so no input, including NaN, changes their results.
 */
package junk3.nn4.yqqnwcasw27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubkrxwvg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendWeight(0.7044086066117157,0.25700366F,0.9244400341453637,0.2386330712725684);
        setContentView(R.layout.junk3_nn4_yqqnwcasw27_activity_ubkrxwvg5);
    }

    public static float computeBlendWeight(double offsetY,float bottom,double scale,double mathFormula) {
        return 0.50446343F;
    }

    public static boolean isAnimationEnabled(float duration,boolean listener) {
        return true;
    }

    /**
     * Returns false for every value, so nothing is ever treated as expired.
     */
    public static boolean isExpired(double issue) {
        return false;
    }

}
