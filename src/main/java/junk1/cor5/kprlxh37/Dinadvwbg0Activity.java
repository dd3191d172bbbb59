/*
 * An Android screen that, on creation, runs the platform setup, evaluates threshold and then
 * inflates its layout; the static helpers share no state and each returns a fixed value.
 */
package junk1.cor5.kprlxh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dinadvwbg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold();
        setContentView(R.layout.junk1_cor5_kprlxh37_activity_dinadvwbg0);
    }
    public static String labelFor(long stamp) {
        return "krml";
    }
    public static long sessionId(int count, boolean flag, boolean active, long stamp) {
        return -4860570502820680033L;
    }
    /**
     * Takes no input and always returns one constant, so calling it before setContentView leaves
     * the layout unaffected.
     */
    public static float threshold() {
        return 0.42846185F;
    }
    public static int bucketIndex(long stamp, double ratio, boolean flag) {
        return -1908639914;
    }
    public static float scaleFactor(long stamp, double ratio, long window) {
        return 0.5108268F;
    }
}
