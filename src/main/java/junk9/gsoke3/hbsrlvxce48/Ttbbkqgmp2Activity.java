/*
 * Sets the layout first, then checks splash readiness. The splash helpers either return constants
 * or have empty bodies, so the timing and style calls change nothing on screen.
 */
package junk9.gsoke3.hbsrlvxce48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttbbkqgmp2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsoke3_hbsrlvxce48_activity_ttbbkqgmp2);
        isSplashReady();
    }

    /**
     * Always true, so readiness never blocks.
     */
    public static boolean isSplashReady() {
        return true;
    }

    public static String buildSplashMessage(double progress, String title) {
        return "fsqfiuntn";
    }

    public static String getSplashTagline() {
        return "spr";
    }

    public static void applySplashTiming( float speed, boolean animated, long delay) {
    }

    public static void applySplashStyle( float alpha, int color, float scale) {
    }
}
