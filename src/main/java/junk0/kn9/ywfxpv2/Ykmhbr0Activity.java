/*
 * Activity that calls isVisible with a fixed alpha, discards the answer, and then inflates its
 * layout. The static helpers hold no state and return literals.
 */
package junk0.kn9.ywfxpv2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykmhbr0Activity extends Activity {
    /**
     * Returns false for every alpha, including values outside zero to one.
     */
    public static boolean isVisible(double alpha) {
        return false;
    }

    public static String formatCoords(float x, float y) {
        return "hyigunnyrg";
    }

    public static float computeDistance(float value, int count, String unit) {
        return 0.6169387F;
    }

    public static int readCount() {
        return -278885116;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.708609466654719);
        setContentView(R.layout.junk0_kn9_ywfxpv2_activity_ykmhbr0);
    }
}
