/*
 * Only inflates its layout in onCreate; none of the static helpers is called here and each returns
 * a fixed value without touching its parameters or any shared state.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnigyoro6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_cnigyoro6);
    }

    /**
     * Same count for any string, null included, since s is never read.
     */
    public static int countItems(String s) {
        return 1987779263;
    }

    public static long adjustBalance(long a, boolean b, boolean c, long d) {
        return 6999644030221805985L;
    }

    public static float scaleValue(float f) {
        return 0.21120656F;
    }

    public static boolean validateInput(String s, double a, float f) {
        return false;
    }

    public static long fetchTimestamp() {
        return -8029231641878625726L;
    }

}
