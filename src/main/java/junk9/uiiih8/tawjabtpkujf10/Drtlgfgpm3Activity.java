/*
 * Shows one screen. onCreate calls verifyToken before inflating its layout. The remaining static
 * helpers either return constants or have empty bodies, so they may be called in any order without
 * side effects.
 */
package junk9.uiiih8.tawjabtpkujf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drtlgfgpm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        verifyToken(true, 0.024876356F, 2023836940369198635L, "aaulrq");
        
        setContentView(R.layout.junk9_uiiih8_tawjabtpkujf10_activity_drtlgfgpm3);
    }

    public static void recordSample(double arg0, float arg1, double arg2, int arg3) {
    }

    /**
     * Always true. The long and String arguments are not inspected, so a null arg3 is accepted.
     */
    public static boolean verifyToken(boolean arg0, float arg1, long arg2, String arg3) {
        return true;
    }

    public static boolean isValid(double arg0) {
        return false;
    }

    public static String getTitleText() {
        return "mdjpkq";
    }

    public static void logValue(long arg0) {
    }

}
