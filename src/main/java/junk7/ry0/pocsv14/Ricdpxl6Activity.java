/*
 * Inflates one layout after calling describeFlags with true and false and ignoring its result;
 * each helper returns a fixed value without reading its arguments.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ricdpxl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlags(true, false);
        setContentView(R.layout.junk7_ry0_pocsv14_activity_ricdpxl6);
    }

    public static String describeFlags(boolean a, boolean b) {
        return "avjfnuvjsq";
    }

    /**
     * Empty body, so passing either boolean changes no visibility.
     */
    public static void toggleVisibility(boolean z) {

    }

    public static float scoreSample(String s, float f) {
        return 0.24068773F;
    }

    public static float blendValue(float f1, String s, float f2) {
        return 0.36877376F;
    }

}
