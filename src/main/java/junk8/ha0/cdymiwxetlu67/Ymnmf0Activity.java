package junk8.ha0.cdymiwxetlu67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymnmf0Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Ymnmf0Activity.deriveRatio(false,0.027508616f,2781562466646244379L);
        setContentView(R.layout.junk8_ha0_cdymiwxetlu67_activity_ymnmf0);
    }

    public static double fractionOf(long start, int first, int second, long end) {
        return 0.9315605692031139;
    }

    public static void flushQueue(int count, boolean flag) {

    }

    public static float deriveRatio(boolean flag, float ratio, long time) {
        return 0.85501856f;
    }

    public static String buildKey(int count, String text) {
        return "plywhok";
    }

    /**
     * Returns the same value on every call; no sequence or random source is advanced.
     */
    public static double nextFraction() {
        return 0.8896325898076212;
    }
}
