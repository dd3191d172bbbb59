/*
 * An activity that sets its layout and then calls isVisible, whose result is ignored. The five
 * static helpers keep no fields: isVisible always returns false, and getAlpha, getSpeed,
 * getOffsetY and getDuration each return a single literal no matter what arguments they receive.
 */
package junk3.gwe2.asjlvkmegpaq78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvuxf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gwe2_asjlvkmegpaq78_activity_yvuxf1);
        isVisible(-1542837379, 0.22819315418619934);
    }

    public static float getAlpha(boolean level) {
        return 0.8740288F;
    }

    public static float getSpeed(long visibility, double flag, int level) {
        return 0.26919848F;
    }

    public static float getOffsetY() {
        return 0.17339331F;
    }

    public static long getDuration(long size, boolean level, float seed) {
        return -5940761453351033484L;
    }

    public static boolean isVisible(int seed, double duration) {
        return false;
    }
}
