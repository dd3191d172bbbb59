/*
 * On creation it hands a ratio, level and seed to prepareBlend, which does nothing with them, then
 * sets its layout; the other static helpers return fixed numbers, a flag or a label.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBlend(0.47580427429849825, 1609251908, 1033797319596733708L);
        setContentView(R.layout.junk1_bbm4_vhcsphhd33_activity_eefshvclv5);
    }

    public static long readTicket() {
        return -1976660579747571644L;
    }

    public static double blendLevel(int level, float weight, long seed) {
        return 0.4190078375511993;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * The same label comes back for any value, including NaN.
     */
    public static String labelFor(double value) {
        return "awvlhrse";
    }

    public static void prepareBlend(double ratio, int level, long seed) {
    }
}
