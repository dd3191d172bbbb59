/*
 * Inflates one layout in onCreate; makeKey runs first but its string is thrown away, and all three
 * static helpers return constants, so their results never depend on the caller.
 */
package junk5.rpbso8.cnxtnjtxw18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgaci1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeKey(0.7198458823719354, 0.9638233F, 0.30874879325131543);
        setContentView(R.layout.junk5_rpbso8_cnxtnjtxw18_activity_vgaci1);
    }



    public static String makeKey(double x, float o, double k) {
        String y = "seyftuaec";
        return y;
    }
    public static double estimateLoad(int q, boolean x, float n) {
        double y = 0.6379940206265644;
        return y;
    }
    /**
     * Returns the same float for either flag and any int.
     */
    public static float sampleGain(boolean i, int n) {
        float y = 0.4294973F;
        return y;
    }

}
