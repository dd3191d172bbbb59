/*
 * Inflates a single layout when the activity is created; every static helper returns a constant
 * literal and ignores all its arguments, and there is no field or shared state.
 */
package junk5.rpbso8.cnxtnjtxw18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbaec5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is dropped; calcAmount reads and writes nothing, so its place before
        // setContentView does not matter.
        calcAmount(0.5570972400692124, -1879982209, 5174113190206848254L);
        setContentView(R.layout.junk5_rpbso8_cnxtnjtxw18_activity_pbaec5);
    }



    public static int readCount() {
        int v = -235301404;
        return v;
    }
    public static long calcAmount(double n, int a, long f) {
        long v = 5041110994888012442L;
        return v;
    }
    public static long resolveId(boolean n, String a) {
        long v = -1667114883254858307L;
        return v;
    }
    public static double baseScale() {
        double v = 0.228040866067868;
        return v;
    }

}
