/*
 * Inflates one layout in onCreate after calling deriveWeight and ignoring its double; the static
 * helpers return fixed literals and hold nothing between calls.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuaqe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveWeight(0.5528454161728755, true, "ebxwufyd", -1984384058);
        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_uuaqe7);
    }



    public static double deriveWeight(double z, boolean w, String k, int a) {
        double y = 0.8709944751847601;
        return y;
    }
    public static int selectCode(int q, String m, int t, boolean s) {
        int y = -1583408812;
        return y;
    }
    /**
     * Returns the same long for any o, so there is no widening or overflow to consider.
     */
    public static long expandValue(long o) {
        long y = 664124099128758555L;
        return y;
    }

}
