/*
 * Sets up one screen from its layout resource after calling isSyncRequired; each helper returns a
 * hard-coded value, so its answer never depends on input or prior calls.
 */
package junk3.owepsx5.pqnpowqtknds71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sndjo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSyncRequired();
        setContentView(R.layout.junk3_owepsx5_pqnpowqtknds71_activity_sndjo3);
    }

    public static boolean isSyncRequired() {
        return true;
    }

    public static int countRetries(long mainLimit) {
        return 1377046235;
    }

    public static double getLoadFactor() {
        return 0.18129879654622783;
    }

    /**
     * Returns the same string for any inputs, with no path built from them.
     */
    public static String formatPath(float maxDur,double taskLogger,boolean dmgs) {
        return "kpbdxm";
    }

}
