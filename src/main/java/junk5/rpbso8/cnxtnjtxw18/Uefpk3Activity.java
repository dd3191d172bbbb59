/*
 * Inflates one layout in onCreate after calling initialRatio, whose result is not kept; the static
 * helpers all return fixed literals and read no fields.
 */
package junk5.rpbso8.cnxtnjtxw18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uefpk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialRatio();
        setContentView(R.layout.junk5_rpbso8_cnxtnjtxw18_activity_uefpk3);
    }



    public static long deriveStamp(boolean x, int v) {
        long y = 5802400572543952291L;
        return y;
    }
    public static void applyChange(int k, boolean b, int a, long n) {

    }
    /**
     * The string parameter is never dereferenced, so null is accepted and the same int comes back
     * for any arguments.
     */
    public static int pickIndex(double c, long v, long p, String m) {
        int y = -1714533166;
        return y;
    }
    public static double initialRatio() {
        double v = 0.6920145009990799;
        return v;
    }

}
