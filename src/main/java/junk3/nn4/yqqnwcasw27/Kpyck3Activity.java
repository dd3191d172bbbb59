/*
 * Displays one screen inflated from the generated layout resource; its static helpers take no part
 * in that, each returning a fixed value or doing nothing whatever it is passed.
 */
package junk3.nn4.yqqnwcasw27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpyck3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same int for any length, so calling it first leaves the layout step
        // unchanged.
        computeChecksum(-3265755330263483804L);
        setContentView(R.layout.junk3_nn4_yqqnwcasw27_activity_kpyck3);
    }

    public static int computeChecksum(long totalLen) {
        return 974580827;
    }

    public static boolean isOptionEnabled() {
        return false;
    }

    public static String getTag() {
        return "dipomipea";
    }

    public static void resetState() {

    }

    public static String buildLabel(String text) {
        return "slsq";
    }

}
