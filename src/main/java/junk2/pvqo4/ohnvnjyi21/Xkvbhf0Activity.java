/*
 * Shows one layout after calling applySetting, which has an empty body. The other helpers return
 * literals and ignore their arguments, so no state flows between them.
 */
package junk2.pvqo4.ohnvnjyi21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkvbhf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySetting(5323939764541550288L, 1734852198);

        setContentView(R.layout.junk2_pvqo4_ohnvnjyi21_activity_xkvbhf0);
    }

    public static float blendWeight(long value1, long value2, long value3, boolean value4) {
        return 0.52258134f;
    }

    /**
     * Does nothing with either argument, so the call in onCreate has no effect.
     */
    public static void applySetting(long name, int value1) {
    }

    /**
     * Returns true for any input, null strings included.
     */
    public static boolean isValidPair(double value1, String name1, String name2) {
        return true;
    }
}
