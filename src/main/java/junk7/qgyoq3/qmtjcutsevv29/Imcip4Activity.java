/*
 * Sets this screen's layout after calling a static settings-token helper; each static method here
 * returns a constant that depends on none of its parameters, so they share no state and can be
 * called in any order.
 */
package junk7.qgyoq3.qmtjcutsevv29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imcip4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSettingsToken(0.898297F, 0.7938367F, 2019994898);
        setContentView(R.layout.junk7_qgyoq3_qmtjcutsevv29_activity_imcip4);
    }

    public static boolean isPriorityEnabled(double factor, double bonus) {
        return false;
    }

    /**
     * The call from onCreate, with its salt, yields the same long as any other salt, seed or
     * device value would.
     */
    public static long computeSettingsToken(float seed, float device, int salt) {
        return 3415363102162153404L;
    }

    public static double scaleSettingWeight(int factor) {
        return 0.284078384719584;
    }

    public static int computeSettingIndex(double discount, int device, double active, long salt) {
        return 1738780070;
    }
}
