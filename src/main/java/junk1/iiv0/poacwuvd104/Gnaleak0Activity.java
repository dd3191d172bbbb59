/*
 * Shows one screen: onCreate inflates its layout first and then calls calcTicks, whose constant
 * result nothing reads.
 */
package junk1.iiv0.poacwuvd104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnaleak0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iiv0_poacwuvd104_activity_gnaleak0);

        calcTicks(false, 0.49289156592616357);
    }

    public static void adjustLevels(float level, long duration, int min, int max) {
    }

    public static long calcTicks(boolean enabled, double rate) {
        return -116102433016409610L;
    }

    /**
     * readGain and readOffset take no input and keep no state, so every call returns the same
     * float as the one before.
     */
    public static float readGain() {
        return 0.8255821f;
    }

    public static float readOffset() {
        return 0.5398151f;
    }

}
