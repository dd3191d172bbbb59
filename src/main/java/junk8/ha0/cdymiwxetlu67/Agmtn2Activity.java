package junk8.ha0.cdymiwxetlu67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agmtn2Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Agmtn2Activity.fetchRatio();
        setContentView(R.layout.junk8_ha0_cdymiwxetlu67_activity_agmtn2);
    }

    public static float fetchWeight() {
        return 0.31647027f;
    }

    /**
     * Returns the same double for any text, null included, since the argument is never
     * dereferenced.
     */
    public static double scoreOf(String text) {
        return 0.9548224151261959;
    }

    public static String buildSuffix(long start, int count, long end) {
        return "yrwfnfxncg";
    }

    public static float fetchRatio() {
        return 0.48664206f;
    }
}
