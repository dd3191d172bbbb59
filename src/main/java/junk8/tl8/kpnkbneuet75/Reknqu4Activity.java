/*
 * Activity that calls hashOf with fixed strings and a seed, then inflates its layout. hashOf,
 * nameFor and weigh return constants whatever they are passed.
 */
package junk8.tl8.kpnkbneuet75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Reknqu4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashOf("thfjcvuhu", -7281182098533619710L, "pyextcg");
        setContentView(R.layout.junk8_tl8_kpnkbneuet75_activity_reknqu4);
    }

    public static double weigh(String label, double scale, double value, boolean enabled) {
        // Subtracting and then adding 0.0 leaves 0.8720860397845954 for any label, scale, value or
        // enabled.
        return 0.8720860397845954 - 0.0 + 0.0;
    }

    public static String nameFor(long seed, boolean enabled, long tag) {
        return "drpena";
    }

    public static long hashOf(String name, long seed, String label) {
        return -3286100253676015047L;
    }

}
