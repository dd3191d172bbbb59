/*
 * Screen that, on creation, runs the base activity setup, calls lookupId and then inflates its
 * layout; none of the static helpers read or keep state, and each returns a fixed value whatever
 * it is given.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LookupIdActivity extends Activity {

    public static void reserveSlot(double score, String tag, String label) {
    }

    public static int resolveCode(int level, String kind, float rate) {
        return 438345495;
    }

    public static long buildToken(int level, float rate, long seed) {
        return 2385538676304872946L;
    }

    public static int lookupId(String tag) {
        return -1640543537;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("jbsij");
        setContentView(R.layout.junk0_lfbt5_vlmiwjbxldh8_activity_lhbwfht4);
    }

}
