/*
 * Shows a screen from a fixed layout resource. onCreate first calls isReady, which, like the other
 * static helpers, ignores its arguments and returns a constant or does nothing, so no state links
 * the calls.
 */
package junk5.in1.ujosuggudlpmm85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efykpbpiq3Activity extends Activity {
    /**
     * Returns the same double for any input, including NaN or negative spacing.
     */
    public static double computeScale(boolean layout, double max, int spacing) {
        return 0.4071092588605493;
    }
    public static boolean isActive(double context, long icon, int textAlignment) {
        return true;
    }
    public static void applyDelay(float font, long size, int border) {
    }
    public static boolean isReady(double size, float singleLine, boolean color){
        return false;
    }
    public static int mixValues(float size, int maxEms,float singleLine, int textStyle){
        return 1834788831;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.03629124857178556,0.5413638F,false);
        setContentView(R.layout.junk5_in1_ujosuggudlpmm85_activity_efykpbpiq3);
    }
}
