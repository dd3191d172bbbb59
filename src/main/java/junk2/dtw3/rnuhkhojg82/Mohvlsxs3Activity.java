/*
 * Shows one screen from a fixed layout after calling computeLevel and discarding its int.
 * updateTimings does nothing, and formatLabel, getGain and computeLevel return constants, so their
 * outputs never depend on earlier calls.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mohvlsxs3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Mohvlsxs3Activity.computeLevel("wviaewcp", "ireriody", -19642001382112722L);
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_mohvlsxs3);
    }

    public static void updateTimings(float factor, long first, long second, long third) {
    }

    public static String formatLabel(float value) {
        return "rbnwg";
    }

    /**
     * All eight combinations of the three flags give the same gain.
     */
    public static float getGain(boolean left, boolean right, boolean center) {
        return 0.5309937F;
    }

    public static int computeLevel(String name, String tag, long seed) {
        return 406951901;
    }

}
