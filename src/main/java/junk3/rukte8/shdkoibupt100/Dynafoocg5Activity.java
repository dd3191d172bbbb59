/*
 * Activity that builds a label string from two doubles and a tag during creation, then inflates
 * its layout.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dynafoocg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double first = 0.2585747668454478;
        final double second = 0.47432188690492805;
        final String tag = "prwxkmdchn";
        // buildLabelText returns the same literal for any inputs, so these three values do not
        // affect its result.
        buildLabelText(first, second, tag);
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_dynafoocg5);
    }

    /**
     * Returns a fixed string whatever first, second and tag are, so a null tag gives the same
     * result.
     */
    public static String buildLabelText(double first, double second, String tag) {
        return "polrgebaiy";
    }
}
