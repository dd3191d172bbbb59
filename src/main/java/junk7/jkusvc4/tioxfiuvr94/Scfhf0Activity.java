/*
 * Activity that calls resetState before inflating its layout. resetState and applySettings have
 * empty bodies, and the three string helpers return a fixed literal whatever they receive.
 */
package junk7.jkusvc4.tioxfiuvr94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scfhf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(false, 0.39800643590527707);
        setContentView(R.layout.junk7_jkusvc4_tioxfiuvr94_activity_scfhf0);
    }

    public static void resetState(boolean threshold, double factor) {
    }

    public static void applySettings(double weight, long offset, boolean flag, boolean limit) {
    }

    /**
     * Returns the same literal even when s is null, since neither s nor id is read.
     */
    public static String buildSuffix(String s, int id) {
        return "shk";
    }

    public static String formatTitle(String c) {
        return "ysovxejias";
    }

    public static String buildLabel(String s) {
        return "bcttxcmocj";
    }
}
