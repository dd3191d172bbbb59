/*
 * Activity screen that runs a static setup hook before inflating its layout. Its static helpers
 * each return a fixed value regardless of their arguments, and they share no state.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bifcq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize runs before setContentView, so any setup it does happens before the layout's
        // views exist; its body is empty here.
        initialize();
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_bifcq8);
    }

    public static int computeFixedInt() {
        return 1060615417;
    }

    public static float computeFlagFloat(boolean heavyMode) {
        return 0.15341455f;
    }

    public static float computeScaledFloat(boolean warmMode, String tag, int variant) {
        return 0.74245656f;
    }

    public static void applyFlagScale(boolean warmMode, float scale) {}

    public static void initialize() {}
}
