/*
 * Inflates one layout, then calls a static helper whose boolean result is discarded; the three
 * static helpers share no state.
 */
package junk7.bg5.pxnwgqo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hclpoq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bg5_pxnwgqo103_activity_hclpoq4);
        recordEvent(false, "hivcaff");
    }

    /**
     * Always returns false; the text argument is not read, so null is accepted.
     */
    public static boolean recordEvent(boolean enabled, String text) {
        return false;
    }

    public static long countLinks(boolean enabled, long buffer, int limit, String text) {
        return 6916607295143328110L;
    }

    /**
     * Empty body; the timestamp is ignored.
     */
    public static void clearEvents(long timestamp) {
    }
}
