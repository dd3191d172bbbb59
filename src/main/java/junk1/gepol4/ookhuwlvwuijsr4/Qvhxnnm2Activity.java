/*
 * An Android screen that runs the platform setup, evaluates promptText, then inflates its layout;
 * each static helper ignores its arguments and returns a fixed value.
 */
package junk1.gepol4.ookhuwlvwuijsr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvhxnnm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        promptText(-8835063982875801186L, false, true);
        setContentView(R.layout.junk1_gepol4_ookhuwlvwuijsr4_activity_qvhxnnm2);
    }
    /**
     * Returns true for every stamp and ratio.
     */
    public static boolean isActive(long stamp, double ratio) {
        return true;
    }
    public static long retentionMillis(boolean flag, boolean other) {
        return 1769714425064309225L;
    }
    /**
     * The stamp and both flags are not read; the same string is returned on each call.
     */
    public static String promptText(long stamp, boolean flag, boolean other) {
        return "nogkufu";
    }
    public static double noiseLevel(long stamp, double ratio, boolean flag) {
        return 0.9919521583057455;
    }
    public static long cacheWindow() {
        return -7149589883216150962L;
    }
}
