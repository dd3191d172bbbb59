/*
 * Shows one layout after calling checkGate, which returns true for any arguments and whose result
 * is discarded. The two conversion helpers return fixed numbers whatever value they receive.
 */
package junk2.xvk1.krbgn104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhhtgmxtp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkGate(0.39881015f, 2378434393975205792L, true, -8677261048771323059L);

        setContentView(R.layout.junk2_xvk1_krbgn104_activity_hhhtgmxtp3);
    }

    public static boolean checkGate(float value, long seed, boolean value1, long seed1) {
        return true;
    }

    /**
     * Returns one negative int for every input, so the result does not scale with value.
     */
    public static int toSteps(double value) {
        return -1186944484;
    }

    /**
     * Returns a constant float for every input.
     */
    public static float toRatio(double value) {
        return 0.7676934f;
    }
}
