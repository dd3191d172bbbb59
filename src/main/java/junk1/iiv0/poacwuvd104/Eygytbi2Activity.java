/*
 * Shows one screen: onCreate calls deriveStamp and then inflates its layout, and nothing reads
 * deriveStamp's result.
 */
package junk1.iiv0.poacwuvd104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eygytbi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order against setContentView makes no difference, because deriveStamp ignores every
        // argument, touches no view or field, and returns a fixed long.
        deriveStamp(false, 0.08862704f, 158071876363530304L);

        setContentView(R.layout.junk1_iiv0_poacwuvd104_activity_eygytbi2);
    }

    public static long deriveStamp(boolean enabled, float ratio, long seed) {
        return 6420472474481713613L;
    }

    public static void applyFlags(long value, boolean first, boolean second) {
    }

}
