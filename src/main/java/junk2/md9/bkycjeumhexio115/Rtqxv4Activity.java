/*
 * An Android screen that calls calcRatio with constant arguments before inflating its layout; the
 * helpers share no field.
 */
package junk2.md9.bkycjeumhexio115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtqxv4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
calcRatio(true, 1773123981, 0.2969399f);
setContentView(R.layout.junk2_md9_bkycjeumhexio115_activity_rtqxv4);
    }

    public static boolean hasUpdates() {
        return true;
    }

    /**
     * Does not parse label; the same long comes back for any input, null included.
     */
    public static long parseTimestamp(String label) {
        return -7808511270575233197L;
    }

    public static float calcRatio(boolean state, int flag, float gain) {
        return 0.17716688f;
    }

    public static void applyShift(int ratio, double level) {
    }
}
