/*
 * Sets the layout, then calls readWeight and discards the double; the static helpers return fixed
 * values or, for adjustPair, do nothing, and share no state.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bbm4_vhcsphhd33_activity_psmhyx4);
        readWeight();
    }

    public static long readOffset(boolean flag) {
        return -8035939434908581491L;
    }

    public static double readWeight() {
        return 0.483081693800129;
    }

    public static void adjustPair(float first, float second) {
    }

    /**
     * Any code gives the same string.
     */
    public static String formatCode(int code) {
        return "ueem";
    }
}
