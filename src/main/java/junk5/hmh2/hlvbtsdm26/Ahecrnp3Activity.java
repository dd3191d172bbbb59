/*
 * Displays one layout-defined screen. Its helpers return a fixed title and a fixed integer
 * whatever they are passed.
 */
package junk5.hmh2.hlvbtsdm26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahecrnp3Activity extends Activity {
    public static String loadTitle() {
        return "giovrgeoy";
    }
    public static int mixRatio(double timagination, double status) {
        return 1149545430;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed value is not kept, and it is the same constant for any pair of doubles.
        mixRatio(0.04180283383957395,0.7806783815884062);
        setContentView(R.layout.junk5_hmh2_hlvbtsdm26_activity_ahecrnp3);
    }
}
