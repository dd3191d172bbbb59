/*
 * On creation, calls testFlags with literal arguments and drops the result before inflating a
 * fixed layout.
 */
package junk5.wdyphs9.gwjwyry58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyodkt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        testFlags(1754683038700930733L, -41813946, 0.6676033F, true);

        setContentView(R.layout.junk5_wdyphs9_gwjwyry58_activity_kyodkt3);
    }

    /**
     * Always false, because no argument is read, so the flags never affect onCreate.
     */
    public static boolean testFlags(long mask, int level, float ratio, boolean enabled) {
        return false;
    }
}
