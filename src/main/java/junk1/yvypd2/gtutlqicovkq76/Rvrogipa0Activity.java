/*
 * Inflates one fixed layout and then calls isEnabled without using the answer. The two flag
 * methods always return true, and the hash and checksum helpers return constants that do not
 * depend on their inputs.
 */
package junk1.yvypd2.gtutlqicovkq76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvrogipa0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yvypd2_gtutlqicovkq76_activity_rvrogipa0);
    Rvrogipa0Activity.isEnabled();
    }

    public static int computeHash(int seed, long salt, float factor) {
        return -2129586146;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * A null data or tag string does not throw, since neither is read.
     */
    public static long computeChecksum(String data, float weight, boolean flag, String tag) {
        return -5629841890332213240L;
    }

    public static boolean isRunning() {
        return true;
    }

}
