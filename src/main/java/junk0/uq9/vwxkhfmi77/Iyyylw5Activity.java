/*
 * Activity that inflates its layout and then calls a static helper whose constant string result is
 * dropped. Another static method returns a fixed integer.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyyylw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_iyyylw5);
        this.buildLabel(-4856347289763477333L, 8130316295939050550L, -345947509);
    }
    /**
     * The result is the same literal for every combination of arguments.
     */
    public static String buildLabel(long first, long second, int count) {
        return "eevhhm";
    }
    public static int computeLimit() {return -1905466482;}
}
