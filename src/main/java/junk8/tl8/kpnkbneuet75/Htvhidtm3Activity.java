/*
 * Activity that calls level before inflating its layout. level, offset, countOf, captionFor and
 * spread each return a fixed value and ignore any arguments.
 */
package junk8.tl8.kpnkbneuet75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htvhidtm3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level();
        setContentView(R.layout.junk8_tl8_kpnkbneuet75_activity_htvhidtm3);
    }

    public static String captionFor(long tag, boolean enabled, double input) {
        return "jcuob";
    }

    public static float offset(long tag, float input) {
        return 0.96827596F;
    }

    public static float level() {
        return 0.30575937F;
    }

    public static int countOf(long id) {
        return 944356916;
    }

    public static double spread() {
        // Both bracketed factors are 1, so spread returns 0.8449038668107042 unchanged.
        return 0.8449038668107042 * (1 + 0) * (0 + 1);
    }

}
