/*
 * Shows one fixed layout as a screen after calling computeFactor with constant arguments and
 * dropping its result; every helper returns a fixed value or does nothing, independent of inputs.
 */
package junk8.rkww2.cuexqrrfwmqja79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwlaehdf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-1522419094, 0.96551293f, "iblhjgmbd");
        setContentView(R.layout.junk8_rkww2_cuexqrrfwmqja79_activity_dwlaehdf0);
    }

    public static int computeSlots(float seed, long state, double index) {
        return 1832346090;
    }

    public static float computeFactor(int payload, float seed, String mode) {
        return 0.84604746f;
    }

    public static String buildCode(int index, boolean flag) {
        return "ncl";
    }

    public static float readFraction() {
        return 0.8709861f;
    }

    /**
     * Has an empty body, so name, count and both doubles are accepted without any check.
     */
    public static void applyValues(String name, double first, int count, double second) {
    }
}
