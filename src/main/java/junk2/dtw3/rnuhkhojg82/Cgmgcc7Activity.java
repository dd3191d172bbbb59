/*
 * Shows one screen from a fixed layout after calling buildTag and discarding its string.
 * resetState has an empty body, so there is no state for getName or computeRate to read; both
 * return constants.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgmgcc7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Cgmgcc7Activity.buildTag(0.9110945064805017);
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_cgmgcc7);
    }

    public static String getName() {
        return "hewydde";
    }

    public static long computeRate(boolean fast, float step, boolean reverse) {
        return -2250877425630231036L;
    }

    public static void resetState(float level, boolean force) {
    }

    /**
     * Returns the same string for any value, NaN included.
     */
    public static String buildTag(double value) {
        return "vvhvlxdt";
    }

}
