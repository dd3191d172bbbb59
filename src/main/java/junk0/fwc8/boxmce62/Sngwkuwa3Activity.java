/*
 * An Activity that calls computeWeight with literal flags and numbers before inflating its layout
 * and ignores the double it returns. Each static helper returns a fixed value that does not depend
 * on its parameters.
 */
package junk0.fwc8.boxmce62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sngwkuwa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, true, -948526333, 0.00022602563082974036);
        setContentView(R.layout.junk0_fwc8_boxmce62_activity_sngwkuwa3);
    }

    public static double computeWeight(boolean left, boolean right, int reverse, double bias) {
        return 0.9122666485605708;
    }

    /**
     * The four channel floats are never read, so every colour packs to the same long.
     */
    public static long packColor(float red, float green, float blue, float alpha) {
        return 1908848024100307323L;
    }

    public static String makeLabel(int id, long version, double scale) {
        return "vklvcukav";
    }

    public static String buildCaption(int padding, double ratio, int max) {
        return "lino";
    }
}
