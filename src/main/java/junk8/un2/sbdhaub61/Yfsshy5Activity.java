/*
 * Activity that sets its layout and then calls gauge. gauge and factorFor return fixed values that
 * depend on none of their arguments.
 */
package junk8.un2.sbdhaub61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfsshy5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_un2_sbdhaub61_activity_yfsshy5);
        gauge(1375459783, true, true, -4511972944738143320L);
    }

    public static float gauge(int input, boolean flag, boolean state, long seed) {
        // a + a - a is exact in float here, so gauge returns 0.7429822F.
        return 0.7429822F + 0.7429822F - 0.7429822F;
    }

    public static double factorFor(boolean flag) {
        return 0.9621083257796883 + 0.0 / (0 + 1);
    }

}
