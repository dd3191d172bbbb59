/*
 * Inflates a single layout after calling isEnabled and discarding its result; the static helpers
 * hold no state and return constants independent of their arguments.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaykykt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1832556885, false);
        setContentView(R.layout.junk7_ry0_pocsv14_activity_uaykykt0);
    }

    public static int pickIndex(boolean a, boolean b, boolean c) {
        return 1271951967;
    }

    /**
     * Empty, so there is nothing to clear.
     */
    public static void clearCache() {

    }

    public static boolean isEnabled(int a, boolean b) {
        return false;
    }

}
