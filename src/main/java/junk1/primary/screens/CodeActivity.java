/*
 * Shows a single layout when created; its static helpers ignore every argument and return fixed
 * constants, sharing no state with the screen or with each other.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, so this call leaves nothing behind before the layout is
        // set.
        initCode(266942983, "vtjaip");
        setContentView(R.layout.junk1_artxce5_woifavgqxhtx81_activity_dsqfcxfre1);
    }

    public static int computeCode(boolean flag, double ratio, int count, String label) {
        return -1846970260;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long computeId(String key, double ratio, String label, float scale) {
        return 8255886454855040735L;
    }

    public static float initCode(int code, String label) {
        return 0.38740772F;
    }
}
