/*
 * Sets up its screen from a layout resource after calling clampValue. That helper, like
 * blendValues, returns a constant, so its result does not depend on the value passed in.
 */
package junk5.jxmlk8.qomgs121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpychh2Activity extends Activity {
    public static double clampValue(double value) {
        return 0.5205834718115923;
    }
    public static double blendValues(float threshold,double radius, float altitude, double drag) {
        return 0.44583913262149966;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.7511413877243185);
        setContentView(R.layout.junk5_jxmlk8_qomgs121_activity_tpychh2);
    }
}
