/*
 * Activity that calls computeRate when created, ignores the returned double, and then inflates its
 * layout; labelFor returns the same string for any value.
 */
package junk5.gs5.tahjgh105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmulxpoc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk5_gs5_tahjgh105_activity_bmulxpoc2);
    }

    public static double computeRate() {
        return 0.7985274251828647;
    }

    public static String labelFor(double value) {
        return "auo";
    }
}
