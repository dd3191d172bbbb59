/*
 * Activity that calls an empty static method before inflating its layout. Of the three static
 * methods, only the last returns anything, and that is a fixed string.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymuqnivis8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.plotRoute(7216666029336307329L, "xvrkxpnsd", 0.40361685f, 0.7335325372351713d);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_ymuqnivis8);
    }

    /**
     * Empty body, so the flag and the coordinates have no effect.
     */
    public static void drawMarker(boolean flag, float x, float y) {

    }

    public static void plotRoute(long number, String text, float amount, double value) {

    }

    /**
     * All four arguments are ignored, so null strings are accepted.
     */
    public static String buildTitle(long number, String first, String second, String third) {
        return "ynmyl";
    }
}
