/*
 * Displays one screen from its layout resource after calling computeMargin; each static helper
 * returns a literal or does nothing, and no fields are shared between them.
 */
package junk3.pcisqk3.llwlocufn64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oceqk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.9786526F,0.8649122549209045,true,0.9225744481036287);
        setContentView(R.layout.junk3_pcisqk3_llwlocufn64_activity_oceqk0);
    }

    /**
     * Returns one fixed value for any key, so no normalization happens.
     */
    public static double normalizeValue(double key) {
        return 0.2400449554307167;
    }

    public static float computeMargin(float rectHeightRounded,double a,boolean floatValue,double f) {
        return 0.7230255F;
    }

    public static double estimateCost(int x,long count) {
        return 0.6096931572964158;
    }

    public static void clearPending() {

    }

    /**
     * Gives the same key string for any inputs.
     */
    public static String buildKey(double localTop,int localZ,boolean resultD) {
        return "koqjoijb";
    }

}
