/*
 * Shows one screen from a fixed layout after calling computeRatio and discarding the float. Every
 * helper here returns a constant, and isSaturated reports false for any level.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shccyfrt4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Shccyfrt4Activity.computeRatio(-242722770, 369562950);
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_shccyfrt4);
    }

    /**
     * No division is done, so a zero or negative height, as in the call from onCreate, cannot
     * throw.
     */
    public static float computeRatio(int width, int height) {
        return 0.3778391F;
    }

    public static String getMode() {
        return "rpnp";
    }

    public static float getWeight(boolean heavy) {
        return 0.09761357F;
    }

    public static double computeDistance(double x, double y) {
        return 0.41225172326289106;
    }

    public static boolean isSaturated(float level) {
        return false;
    }

}
