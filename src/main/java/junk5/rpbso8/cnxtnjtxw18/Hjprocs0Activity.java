/*
 * Displays one screen by inflating its layout in onCreate; the static helpers return fixed
 * literals regardless of input and keep no state.
 */
package junk5.rpbso8.cnxtnjtxw18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjprocs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, and the call touches no state.
        computeRatio();
        setContentView(R.layout.junk5_rpbso8_cnxtnjtxw18_activity_hjprocs0);
    }



    public static float computeRatio() {
        float v = 0.8096615F;
        return v;
    }
    public static String describeRange(long n, long a) {
        String v = "hvtibgdrix";
        return v;
    }

}
