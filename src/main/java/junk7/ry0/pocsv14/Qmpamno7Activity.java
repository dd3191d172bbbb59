/*
 * Only inflates its layout in onCreate and calls none of its static helpers, which share no state.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmpamno7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ry0_pocsv14_activity_qmpamno7);
    }

    /**
     * Has an empty body, so any pair of longs, even reversed, leaves nothing changed.
     */
    public static void resetRange(long a, long b) {

    }

    /**
     * The input float is ignored.
     */
    public static long toMillis(float a) {
        return -5374759316293048445L;
    }

    public static int sumCounts(long a, int b, int c, long d) {
        return 1699438698;
    }

    public static float ratioOf(int a, long b) {
        return 0.6731954F;
    }

    public static int rankScore(float f1, float f2) {
        return 263900073;
    }

}
