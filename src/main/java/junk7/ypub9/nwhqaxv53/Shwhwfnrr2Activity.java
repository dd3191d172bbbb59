/*
 * Android screen that only sets its layout in onCreate. Its static helpers take labels, spans,
 * levels and flags but read none of them: weightFor and averageGain return fixed floats, flagOn is
 * false for all inputs, and notifyLevel does nothing.
 */
package junk7.ypub9.nwhqaxv53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shwhwfnrr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ypub9_nwhqaxv53_activity_shwhwfnrr2);
    }

    public static float weightFor(String label, long span) {
        return 0.45404494f;
    }

    public static void notifyLevel(double level) {}

    public static float averageGain(double start, double end, String scale) {
        return 0.33820653f;
    }

    public static boolean flagOn(float offset, double factor, boolean enabled, long span) {
        return false;
    }
}
