/*
 * Inflates one layout on creation. Its static helpers return constants, so each flag, limit,
 * threshold or count is the same on every call, whatever is passed.
 */
package junk5.hmh2.hlvbtsdm26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdfsmljx0Activity extends Activity {
    /**
     * This always returns false, so no combination of actor, strictra and percent reports as
     * enabled.
     */
    public static boolean isEnabledFlag(long actor, boolean strictra, double percent) {
        return false;
    }
    public static double fetchLimit() {
        return 0.8087499106726821;
    }
    public static float readThreshold() {
        return 0.09531361F;
    }
    public static int countSteps(float duplex, double identity, int basic, long accuralic) {
        return 187352294;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold is read before the layout is set and then not kept.
        readThreshold();
        setContentView(R.layout.junk5_hmh2_hlvbtsdm26_activity_wdfsmljx0);
    }
}
