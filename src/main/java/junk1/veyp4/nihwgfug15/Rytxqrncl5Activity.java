/*
 * Shows one screen from a fixed layout, then calls measureHeight and drops the float it returns.
 * Every static helper here either returns a constant or does nothing, whatever it is passed.
 */
package junk1.veyp4.nihwgfug15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rytxqrncl5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_veyp4_nihwgfug15_activity_rytxqrncl5);
    // Runs after setContentView but reads no view, so moving it earlier would not change the
    // result.
    Rytxqrncl5Activity.measureHeight(-8057147759896555141L);
    }

    public static float measureWidth(int index) {
        return 0.9677695F;
    }

    public static void logEvent(String name, int level, String source, String detail) {
    }

    public static float measureHeight(long time) {
        return 0.5566336F;
    }

    public static float scoreItem(float weight, String key, long id, boolean active) {
        return 0.21274799F;
    }

    public static long computeOffset(int index, String key) {
        return -8448163008590899004L;
    }

}
