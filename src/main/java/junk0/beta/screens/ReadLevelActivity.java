/*
 * Screen that calls readLevel before inflating its layout; the helpers are static, hold no state
 * and each returns a literal.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadLevelActivity extends Activity {

    public static double sampleRate() {
        return 0.8292277780813698;
    }

    public static double mixRatio(float rate, boolean enabled) {
        return 0.5555823464324294;
    }

    public static long hashSeed(long level) {
        return 117021490892271283L;
    }

    /**
     * Returns the same double on every call, so its place relative to setContentView does not
     * matter.
     */
    public static double readLevel() {
        return 0.4182172087453355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk0_mg6_fhgwxo32_activity_mqeytbk1);
    }

}
