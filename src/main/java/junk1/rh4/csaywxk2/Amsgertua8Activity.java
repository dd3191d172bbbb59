/*
 * Shows a single layout screen. onCreate calls one static helper, discards its result, then
 * inflates the layout. Each static helper returns a fixed constant whatever its arguments.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amsgertua8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is thrown away and the helper only returns a constant, so this call leaves
        // the screen unchanged.
        computeCode(-1079027401, 0.66388077f, true, "iwnqmpd");
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_amsgertua8);
    }

    public static double scaleValue(int number, float factor) {
        return 0.3704332752005175;
    }

    public static int computeCode(int number, float factor, boolean enabled, String label) {
        return -1501832105;
    }

    public static double baseRatio() {
        return 0.46120361790719655;
    }
}
