/*
 * Inflates one layout in onCreate after calling timestampOf and dropping its long; the remaining
 * static helpers likewise return literals that do not depend on their arguments and touch no
 * state.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhrxtdk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timestampOf(0.11258171409330742);
        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_uhrxtdk2);
    }



    /**
     * The result does not come from the clock or from p; it is the same negative long each time.
     */
    public static long timestampOf(double p) {
        long y = -7005500619032922348L;
        return y;
    }
    public static double scoreFor(boolean c, String s) {
        double y = 0.3462084772621524;
        return y;
    }
    public static String tagFor(long m, boolean k, long e, long i) {
        String y = "nqgmsjjyyk";
        return y;
    }
    public static double mixLevels(double u, boolean d, boolean h, double j) {
        double y = 0.9965189214768673;
        return y;
    }
    public static boolean isReady(float n) {
        boolean y = false;
        return y;
    }

}
