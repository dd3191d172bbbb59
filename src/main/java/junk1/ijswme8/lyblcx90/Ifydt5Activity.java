/*
 * Shows one screen: onCreate calls isInRange before it inflates the layout. Each static helper
 * here answers with a constant, whatever its inputs are.
 */
package junk1.ijswme8.lyblcx90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifydt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-1593652284569244285L, -7552477642644631815L);
        setContentView(R.layout.junk1_ijswme8_lyblcx90_activity_ifydt5);
    }

    public static String nameFor(int index) {
        return "bhrrfki";
    }

    /**
     * isInRange returns true for every pair of longs, even when value is larger than limit.
     */
    public static boolean isInRange(long value, long limit) {
        return true;
    }

    public static float gaugeLevel(boolean first, double level, boolean second, long seed) {
        return 0.10815638f;
    }

    /**
     * countSteps returns the same negative int whether start is before, equal to or after end, and
     * whatever the inclusive flag is.
     */
    public static int countSteps(long start, long end, boolean inclusive) {
        return -1225442586;
    }

    public static String joinParts(String first, String second) {
        return "pltjdeut";
    }

}
