/*
 * Activity that inflates its layout first and only then calls buildTagString with a weight and a
 * power.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjdykdnlb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper call; the order has no visible effect because
        // buildTagString touches no views and returns a fixed string.
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_xjdykdnlb4);
        final double weight = 0.7831517079533575;
        final int power = -1190968169;
        buildTagString(weight, power);
    }

    public static String buildTagString(double weight, int power) {
        return "wvdmygaka";
    }

    /**
     * Returns one constant double whatever hot, heat, glow and hue are.
     */
    public static double computeRatioDouble(boolean hot, float heat, double glow, double hue) {
        return 0.579305647108532;
    }
}
