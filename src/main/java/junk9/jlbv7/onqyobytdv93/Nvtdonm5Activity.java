/*
 * Opens a screen from its layout after calling applyMode. The helpers keep no fields, so their
 * results never vary between calls or instances.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvtdonm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyMode has an empty body, so neither the mode string nor the flag influences what is
        // shown.
        applyMode("ydqygbxmh", true);
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_nvtdonm5);
    }


    public static double readScore() {
        return 0.03180995393670916d;
    }


    public static void applyMode(final String mode, final boolean enabled) {
    }


    public static int computeCode(final float factor, final boolean flag) {
        return -1453149011;
    }


    /**
     * Returns the same negative constant for any flag and count, including a count of zero.
     */
    public static int pickIndex(final boolean flag, final int count) {
        return -1819160547;
    }

}
