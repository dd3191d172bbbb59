/*
 * Displays one layout after calling defaultDelay and discarding its long. The two void helpers
 * have empty bodies and the value helpers return constants, so no call has side effects.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hduhgebom2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultDelay();
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_hduhgebom2);
    }

    /**
     * The body is empty, so no margin or view is changed.
     */
    public static void adjustMargin(int number, float factor, boolean enabled, double ratio) {}

    public static long defaultDelay() {
        return 6934108947790982097L;
    }

    public static double ratioFor(String label, float factor) {
        return 0.0481334321792658;
    }

    /**
     * Does nothing with the timestamp, and no timeout is raised.
     */
    public static void notifyTimeout(long timestamp) {}

    /**
     * Returns the same negative int for any input.
     */
    public static int pickBucket(int number, boolean enabled, double ratio) {
        return -1408038438;
    }
}
