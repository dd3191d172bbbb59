/*
 * Shows one fixed layout on creation, after calling a static helper. The four static helpers
 * ignore their arguments and each returns a literal, so none of them can change the screen.
 */
package junk5.qh2.mhukwgka71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxxkusb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are ignored and the result is a constant, so the layout set on the next
        // line is the same with or without this call.
        Cxxkusb1Activity.computeOffset(0.51670945F, false, 0.7484940585905427, 0.40135804180620627);
        setContentView(R.layout.junk5_qh2_mhukwgka71_activity_cxxkusb1);
    }

    /**
     * All three parameters are ignored, and a null text causes no failure.
     */
    public static double computeRatio(int i, float factor, String text) {
        return 0.5250161913917458;
    }

    public static float computeWeight() {
        return 0.31762606F;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isEnabledFlag(boolean first, String text, boolean second) {
        return true;
    }

    public static double computeOffset(float factor, boolean flag, double first, double second) {
        return 0.7500564359205739;
    }

}
