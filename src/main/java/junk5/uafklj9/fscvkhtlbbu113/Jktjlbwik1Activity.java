/*
 * Inflates one layout in onCreate, calling toRatio beforehand and discarding its float; the static
 * helpers hold no state and return fixed values.
 */
package junk5.uafklj9.fscvkhtlbbu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jktjlbwik1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toRatio(0.48617914155553965);
        setContentView(R.layout.junk5_uafklj9_fscvkhtlbbu113_activity_jktjlbwik1);
    }



    public static float toRatio(double i) {
        float y = 0.7237394F;
        return y;
    }
    public static void recordSample(long w, double s, long u) {

    }
    /**
     * Gives the same int for any z, r or m, including NaN.
     */
    public static int countSamples(long z, long r, double m) {
        int y = 53751206;
        return y;
    }

}
