/*
 * Loads one screen layout after calling readWeight. applyOffset has an empty body, and readWeight
 * gives a constant float.
 */
package junk9.pa6.srvbcuireg56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udrqjdxp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readWeight ignores the key and base, so this call yields the same float every time and
        // changes nothing on screen.
        readWeight("exiwh", 0.8499476072411422d);
        setContentView(R.layout.junk9_pa6_srvbcuireg56_activity_udrqjdxp0);
    }


    public static void applyOffset(final boolean flag, final double offset) {
    }


    public static float readWeight(final String key, final double base) {
        return 0.19516957F;
    }

}
