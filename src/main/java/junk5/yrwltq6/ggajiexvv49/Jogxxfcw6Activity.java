/*
 * Inflates one layout in onCreate after calling ratioFor and ignoring its double; the five static
 * helpers each return a literal that takes no account of their parameters, and they share no
 * state.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jogxxfcw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor(3337858137385224372L);
        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_jogxxfcw6);
    }



    public static String makeCaption(float k, double z, int s) {
        String y = "rvup";
        return y;
    }
    public static int bucketOf(float e) {
        int y = 716761809;
        return y;
    }
    public static double ratioFor(long l) {
        double y = 0.8552304355741494;
        return y;
    }
    /**
     * Returns a negative int for any window parameters, including a z of zero.
     */
    public static int windowSize(float g, boolean u, int z) {
        int y = -386577635;
        return y;
    }
    public static String joinLabels(String l, String z, float i) {
        String y = "xypcicwtqw";
        return y;
    }

}
