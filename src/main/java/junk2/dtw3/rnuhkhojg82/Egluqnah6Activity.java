/*
 * Shows one screen from a fixed layout after calling computeStamp and discarding its long. The
 * five static helpers share no fields, and each returns a constant regardless of its arguments, so
 * none of them depends on the others or on call order.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egluqnah6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Egluqnah6Activity.computeStamp(8057647605455719737L, -1189577162, "dexslsr");
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_egluqnah6);
    }

    public static String getKey() {
        return "ojv";
    }

    public static double computeScore(String name, double base, boolean flag, float bonus) {
        return 0.9774781389081914;
    }

    public static long computeStamp(long time, int offset, String zone) {
        return -2236847230557467426L;
    }

    /**
     * Returns true whether the flag is true or false.
     */
    public static boolean isAllowed(boolean flag) {
        return true;
    }

    public static long computeCode(String name, int index, long seed) {
        return 4710069461572924768L;
    }

}
