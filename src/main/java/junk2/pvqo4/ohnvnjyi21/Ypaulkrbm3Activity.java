/*
 * Displays one layout after calling isEnabled, whose result is discarded. Each helper either
 * returns a fixed literal or, like clearCache, has an empty body, and none of them shares state.
 */
package junk2.pvqo4.ohnvnjyi21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypaulkrbm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(false);

        setContentView(R.layout.junk2_pvqo4_ohnvnjyi21_activity_ypaulkrbm3);
    }

    public static long baseOffset() {
        return -455728985328572966L;
    }

    /**
     * Has an empty body, and the argument is ignored.
     */
    public static void clearCache(long name) {
    }

    /**
     * Returns true whether the flag passed is true or false.
     */
    public static boolean isEnabled(boolean name) {
        return true;
    }

    public static int pickIndex(long seed, float value1, boolean value2) {
        return 539494986;
    }
}
