/*
 * Presents one layout screen: onCreate first calls measureGain and ignores the return, then sets
 * the content view. Both static helpers hand back fixed values whatever arguments are passed.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atrgpm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(0.12651179954653025, -3057033464078800177L, true);
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_atrgpm1);
    }

    public static int computeOffset(double ratio, float factor, String label) {
        return -1361884248;
    }

    /**
     * Returns the same float for any ratio, timestamp or flag.
     */
    public static float measureGain(double ratio, long timestamp, boolean enabled) {
        return 0.15386695f;
    }
}
