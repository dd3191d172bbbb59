/*
 * An Android screen that runs the platform setup, evaluates buildToken with fixed literals, then
 * inflates its layout; the static helpers hold no state and each returns a constant.
 */
package junk1.cor5.kprlxh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Peibj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(0.31907928F, -3588072115711468322L, 0.08814561F, "vxmrlf");
        setContentView(R.layout.junk1_cor5_kprlxh37_activity_peibj4);
    }
    public static long timeoutMillis() {
        return -6680172235965464483L;
    }
    public static String iconName() {
        return "chbhrmvyc";
    }
    public static String colorName(int count, boolean flag) {
        return "mfjithh";
    }
    public static long durationMillis(int count, float weight, float offset) {
        return -2811996864945775794L;
    }
    /**
     * The weight, stamp, offset and text are not read; the same long comes back on each call.
     */
    public static long buildToken(float weight, long stamp, float offset, String text) {
        return -7090157474976017475L;
    }
}
