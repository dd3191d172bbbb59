/*
 * An Android screen that runs the platform setup, evaluates isReady with literal arguments, then
 * inflates its layout; the static helpers share no state and each returns a constant.
 */
package junk1.gepol4.ookhuwlvwuijsr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbuepo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.872057198396381, -4406747796528814581L, 0.11387265F, 0.5651609F);
        setContentView(R.layout.junk1_gepol4_ookhuwlvwuijsr4_activity_jbuepo0);
    }
    /**
     * Returns false for any input, so the call in onCreate never alters the steps that follow.
     */
    public static boolean isReady(double ratio, long stamp, float weight, float offset) {
        return false;
    }
    public static float tiltAngle(float weight, float offset, String text) {
        return 0.9693978F;
    }
    public static long lastSyncTime() {
        return 5906734353829870096L;
    }
    public static long expiryStamp(float weight, int count, float offset) {
        return 6558813764784748560L;
    }
    public static double gradientRatio(int count, int index, long stamp, boolean flag) {
        return 0.863768115341428;
    }
}
