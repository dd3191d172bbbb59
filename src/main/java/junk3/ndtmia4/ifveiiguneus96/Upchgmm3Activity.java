/*
 * Activity that calls buildKey with fixed arguments, throws the string away, then inflates its one
 * layout.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upchgmm3Activity extends Activity {

    public static boolean isPending() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildKey(782550800669212937L, 0.4528322940195536, -1140714828, -1417340154);
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_upchgmm3);
    }
    /**
     * Returns the same string for every set of arguments; count and seed may be negative with no
     * effect.
     */
    public static String buildKey(long threshold, double height, int count, int seed) {
        return "daxgvu";
    }
}
