/*
 * Inflates one layout in onCreate and then calls scaleOf, discarding its double; each static
 * helper returns a fixed literal and reads no fields.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnddg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_wnddg1);
        // This is placed after setContentView, but scaleOf has no side effects, so the order can
        // change freely.
        scaleOf(0.37668947057825986);
    }



    public static String nameFor(double w, String g) {
        String y = "xyu";
        return y;
    }
    public static float gainFor(float m, long i, boolean v) {
        float y = 0.44269454F;
        return y;
    }
    public static int countSteps() {
        int y = 1054780665;
        return y;
    }
    public static double scaleOf(double j) {
        double y = 0.20056503864805264;
        return y;
    }

}
