/*
 * Activity that calls buildToken at creation, throws the string away, then inflates its layout;
 * its other static helpers also ignore their arguments, resetState doing nothing and the rest
 * returning fixed values.
 */
package junk5.dscjv0.agoad45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytpdrbk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-1617557852, false);
        setContentView(R.layout.junk5_dscjv0_agoad45_activity_ytpdrbk3);
    }

    public static void resetState(float ratio, boolean allow) {}

    public static float measureWeight(long width, long height, boolean allow, String tag) {
        return 0.5484709F;
    }

    public static String buildToken(int seed, boolean flag) {
        return "jewinpdkx";
    }

    /**
     * Reports true for any pending count, seed and load.
     */
    public static boolean isReady(int pending, int seed, double load) {
        return true;
    }

    public static long pickStamp(boolean fast) {
        return -1100209380464482367L;
    }
}
