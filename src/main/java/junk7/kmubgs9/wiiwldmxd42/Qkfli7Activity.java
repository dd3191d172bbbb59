/*
 * Activity that reads readLimit, discards the value, and inflates its layout. The helpers return
 * fixed numbers and clearState is empty, so no call here changes anything another call sees.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkfli7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_qkfli7);
    }

    public static float scaleFactor(boolean scale, int idx) {
        return 0.5029125f;
    }

    public static int countItems() {
        return -1165856747;
    }

    /**
     * Returns 63525300 on every call.
     */
    public static int readLimit() {
        return 63525300;
    }

    public static void clearState() {
    }

    public static int computeSlot(long seed, boolean flag, float value) {
        return 537053758;
    }
}
