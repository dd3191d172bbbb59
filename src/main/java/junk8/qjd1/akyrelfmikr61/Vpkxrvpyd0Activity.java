/*
 * Shows one fixed layout as a screen after calling computeIndex with constant arguments and
 * discarding its result; all three helpers return fixed numbers that do not depend on their
 * inputs.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpkxrvpyd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(5972036303447976274L, -8361378076936057526L, 0.7442359574447206);
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_vpkxrvpyd0);
    }

    public static int computeIndex(long body, long offset, double flag) {
        return 321743245;
    }

    public static double measureLength(String offset) {
        return 0.04447905572377875;
    }

    public static int computeSize(long flag, float row) {
        return 1621074693;
    }
}
