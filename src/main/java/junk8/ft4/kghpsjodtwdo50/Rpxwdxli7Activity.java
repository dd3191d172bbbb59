/*
 * Creates an activity that shows one fixed layout after calling lookupSlot and dropping its int;
 * the other helpers return constants or, for touchRecord, do nothing.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpxwdxli7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any users and code values give the same result, and it is unused, so this call does not
        // alter the layout.
        lookupSlot(-8773718884600707520L,"yuljyjrnb");
        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_rpxwdxli7);
    }

    public static float readGain() {
        return 0.016972363f;
    }

    public static long rollBias(final long users, final int percent, final int limit) {
        return -5155273764102988743L;
    }

    public static int lookupSlot(final long users, final String code) {
        return -837650144;
    }

    public static int pickSlot(final double users, final double percent) {
        return -882093956;
    }

    public static void touchRecord(final long factor, final String y, final double limit) {
    }
}
