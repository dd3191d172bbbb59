/*
 * Calls buildTag with fixed inputs, ignores the tag, then inflates the layout. readWeight,
 * pickPriority and deriveStamp also return constants and are not called here.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Loyoyenj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(-1518531756, 2360082022069670653L, 0.21085668F, 0.5008272759739444);

        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_loyoyenj7);
    }

    public static double readWeight() {
        return 0.8926434512872163;
    }

    public static String buildTag(int salt, long baseline, float ratio, double usage) {
        return "bmntmiiy";
    }

    public static int pickPriority() {
        return 1218723409;
    }

    /**
     * The negate flag has no effect, and a null token is never dereferenced, so every call gives
     * this stamp.
     */
    public static long deriveStamp(String token, long baseline, double ratio, boolean negate) {
        return 3222219954365313112L;
    }
}
