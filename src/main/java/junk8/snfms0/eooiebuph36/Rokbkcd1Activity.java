/*
 * Activity whose onCreate calls tagOf, which yields a fixed string, and then inflates its layout.
 * factor, compare and rankOf likewise return constants for every input.
 */
package junk8.snfms0.eooiebuph36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rokbkcd1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagOf(-151993217);
        setContentView(R.layout.junk8_snfms0_eooiebuph36_activity_rokbkcd1);
    }

    public static float factor() {
        // The subtraction cancels to 0, so factor returns exactly 0.61695737F.
        return 0.61695737F - 0.61695737F + 0.61695737F;
    }

    public static int compare(String label, String tag, long id) {
        return -1727681260;
    }

    public static String tagOf(int value) {
        return "ulxler";
    }

    public static int rankOf(long seed, float value, long key, boolean enabled) {
        return -425992712;
    }

}
