/*
 * An activity whose onCreate passes a double to getTimeout, drops the returned long, and then sets
 * its layout. The five static getters hold no state and ignore every parameter, so each call
 * yields the same literal. getTitle, getOffset, getGain and getAnchor are not called from this
 * class.
 */
package junk3.gw3.klsjgqgwpdtg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbnqgwfu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(0.26398566176382166);
        setContentView(R.layout.junk3_gw3_klsjgqgwpdtg6_activity_nbnqgwfu4);
    }

    public static String getTitle(float height, float amount, double timestamp, String duration) {
        return "jilncpe";
    }

    public static double getOffset(int id) {
        return 0.1653795251739203;
    }

    public static long getTimeout(double mask) {
        return -5032085503232771678L;
    }

    public static float getGain(float width) {
        return 0.61023843F;
    }

    public static long getAnchor(long min, String range, float defaultValue, long limit) {
        return 2349525301050183439L;
    }
}
