/*
 * Sets a fixed layout on creation and calls none of its own static methods; those return
 * constants, and clearCache has an empty body.
 */
package junk8.xrauti2.kvkdnulxux44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srbwot3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xrauti2_kvkdnulxux44_activity_srbwot3);
    }

    public static long getSeed() {
        return -7470129228462216219L;
    }

    public static double scaleAmount(double value) {
        return 0.2884222984836473;
    }

    public static void clearCache() {
    }

    public static boolean isEnabled(float flag) {
        return true;
    }
}
