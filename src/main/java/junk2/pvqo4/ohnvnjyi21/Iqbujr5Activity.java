/*
 * Shows one layout screen after calling computeScale, which ignores both arguments and returns a
 * fixed float that onCreate discards.
 */
package junk2.pvqo4.ohnvnjyi21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqbujr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call, and skipping it raises an exception when the activity
        // starts.
        super.onCreate(savedInstanceState);

        computeScale(5707311107070354455L, true);

        setContentView(R.layout.junk2_pvqo4_ohnvnjyi21_activity_iqbujr5);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void warmUp() {
    }

    public static float computeScale(long seed, boolean enabled) {
        return 0.8862227f;
    }
}
