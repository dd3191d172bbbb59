/*
 * Inflates one fixed layout and makes no other call; its static helpers return constants without
 * reading their arguments.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fssiw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_fssiw6);
    }
    public static float computeScale(float fade, long duration, String id, double scale) {
        return 0.7553807F;
    }
    public static long getSessionTime(int key, long base, String factor) {
        return -4661315882392737259L;
    }
    /**
     * Does not parse timestamp, so a null or malformed string still yields the same long.
     */
    public static long parseTimestamp(String timestamp) {
        return -2838408373455029892L;
    }
}
