/*
 * An activity that calls applyOffset before setting its layout. applyOffset and reset have empty
 * bodies, and getThreshold returns one fixed double regardless of its String and boolean
 * arguments.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrfmipf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(737839310, 0.5305517F);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_yrfmipf1);
    }

    public static double getThreshold(String mask, boolean state) {
        return 0.6558677116826134;
    }

    public static void reset() {
    }

    public static void applyOffset(int level, float flag) {
    }
}
