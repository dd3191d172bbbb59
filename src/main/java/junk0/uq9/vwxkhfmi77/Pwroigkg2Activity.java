/*
 * Activity that calls a static helper before inflating its layout. Each static method here either
 * returns a literal or does nothing, whatever arguments it gets.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwroigkg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.measureSpacing(8298222121764421335L, false);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_pwroigkg2);
    }
    public static float measureSpacing(long number, boolean flag) {return 0.8639752f;}

    /**
     * Text, amount and value are not read, so the return is one fixed int.
     */
    public static int resolveColumns(String text, float amount, double value) {
        return -1545824507;
    }

    public static String formatRatio(double value) {
        return "jacwpdgv";
    }
    /**
     * Empty body, so calling it changes no state.
     */
    public static void resetState() {}
}
