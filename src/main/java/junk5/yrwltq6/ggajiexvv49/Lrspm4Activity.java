/*
 * Inflates one layout in onCreate after calling hashSeed, whose long is discarded; every static
 * helper returns a constant, and nothing is stored between calls.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrspm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashSeed(-642467976, -788770205, "wupy");
        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_lrspm4);
    }



    public static double baseRatio() {
        double y = 0.4592544535846792;
        return y;
    }
    /**
     * Always true.
     */
    public static boolean isEnabled() {
        boolean y = true;
        return y;
    }
    public static int pickSlot(boolean l, String j, boolean n) {
        int y = 439422359;
        return y;
    }
    public static long hashSeed(int z, int x, String r) {
        long y = 2138516997488726449L;
        return y;
    }
    /**
     * Accepts a null x, since the parameter is never read, and returns the same string either way.
     */
    public static String encodeName(String x, boolean i) {
        String y = "tjbpqqu";
        return y;
    }

}
