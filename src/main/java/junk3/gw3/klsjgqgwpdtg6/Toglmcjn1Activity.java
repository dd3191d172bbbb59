/*
 * An activity that calls getDelay with a long literal before inflating its layout and ignores the
 * result. getDelay, getFactor and getTag are static and return fixed values whatever they receive,
 * so the order of calls among them does not matter.
 */
package junk3.gw3.klsjgqgwpdtg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toglmcjn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(8229448228361648219L);
        setContentView(R.layout.junk3_gw3_klsjgqgwpdtg6_activity_toglmcjn1);
    }

    public static long getDelay(long scale) {
        return -3532290260400660676L;
    }

    public static double getFactor(double level, long steps, float enabled) {
        return 0.38520577191109107;
    }

    public static String getTag() {
        return "qnrn";
    }
}
