/*
 * Picks an index from a double before inflating its layout; the result is a fixed negative int
 * whatever salt is passed.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftsdif4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, and since pickIndex reads no state, the layout is
        // unaffected.
        int index = Ftsdif4Activity.pickIndex(0.37526220496874585D);
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_ftsdif4);

    }

    public static void refresh() {

    }

    public static void select(int track) {

    }

    public static int pickIndex(double salt) {
        return -388853046;
    }
}
