/*
 * Sets its layout first and then calls a static helper; all four helpers return fixed values and
 * never read their parameters.
 */
package junk7.hx3.tphdischa110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olcjwkqn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hx3_tphdischa110_activity_olcjwkqn5);
        computeOffset(0.2997840840035576, 0.36997092f, true, 0.8709400041770943);
    }

    public static String buildCaption(String text, int count, float scale, boolean flag) {
        return "qpw";
    }

    public static float computeAlpha(boolean visible) {
        return 0.21314937f;
    }

    /**
     * Always false, even for a valid start and end; the bounds and the inclusive flag are not
     * compared.
     */
    public static boolean checkRange(String text, int start, int end, boolean inclusive) {
        return false;
    }

    /**
     * Returns one double regardless of base, scale or delta, so the result is not derived from
     * them.
     */
    public static double computeOffset(double base, float scale, boolean flag, double delta) {
        return 0.9001993531225481;
    }
}
