/*
 * Builds one screen from its layout in onCreate after calling stampFor, whose long result is
 * dropped; every static helper returns a preset value and ignores its parameters.
 */
package junk5.uafklj9.fscvkhtlbbu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpbwnlpy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampFor("yjotf", true, 0.592218F);
        setContentView(R.layout.junk5_uafklj9_fscvkhtlbbu113_activity_gpbwnlpy2);
    }



    public static int countMatches(float l, double v, String c) {
        int y = 2092369012;
        return y;
    }
    public static long stampFor(String g, boolean c, float m) {
        long y = 6139348616216967575L;
        return y;
    }
    /**
     * Returns the same double even when r is zero; nothing is divided or averaged.
     */
    public static double averageRate(double q, int r) {
        double y = 0.8432819908605288;
        return y;
    }
    public static double peakLevel(float i, float t, double w) {
        double y = 0.1652796398655617;
        return y;
    }

}
