/*
 * Calls the greeting helper, then sets one fixed layout. The four static helpers return fixed
 * strings, a fixed double or true.
 */
package junk0.datgx8.qiiqbvcraiory49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smkrh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGreeting();
        setContentView(R.layout.junk0_datgx8_qiiqbvcraiory49_activity_smkrh0);
    }

    /**
     * Returns the same literal on each call.
     */
    public static String buildNote() {
        return "qbgxbgfrl";
    }

    /**
     * Returns 0.38334984311985676 for any inputs.
     */
    public static double computeDensity(String left, double right, float top) {
        return 0.38334984311985676;
    }

    /**
     * Returns one fixed literal on every call.
     */
    public static String buildGreeting() {
        return "lqohstc";
    }

    /**
     * Returns true even for negative, zero or NaN input, since the argument is not read.
     */
    public static boolean isPositive(double left) {
        return true;
    }
}
