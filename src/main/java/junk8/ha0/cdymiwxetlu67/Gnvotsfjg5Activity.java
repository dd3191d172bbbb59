package junk8.ha0.cdymiwxetlu67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnvotsfjg5Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Gnvotsfjg5Activity.gateOpen(-849913762,-1197859983257550491L,-313608819,false);
        setContentView(R.layout.junk8_ha0_cdymiwxetlu67_activity_gnvotsfjg5);
    }

    /**
     * Always true, so any caller branching on it takes the same path whatever values it passes.
     */
    public static boolean gateOpen(int first, long time, int second, boolean flag) {
        return true;
    }

    public static void recordSample(double first, long time, double second, boolean flag) {

    }

    public static float scaleFactor(long time) {
        return 0.6049394f;
    }
}
