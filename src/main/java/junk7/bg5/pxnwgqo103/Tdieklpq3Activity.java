/*
 * Calls a static helper, discards its float result, then inflates one layout; the two other
 * helpers are not called from here.
 */
package junk7.bg5.pxnwgqo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdieklpq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTimeout(true, "abnr", -320850288131851557L);
        setContentView(R.layout.junk7_bg5_pxnwgqo103_activity_tdieklpq3);
    }

    /**
     * Returns a fixed float; amount may be null because it is never read.
     */
    public static float selectTimeout(boolean limit, String amount, long mult) {
        return 0.56290156f;
    }

    public static int loadProfile(String limit, float quantity) {
        return -1514965626;
    }

    public static long measureDuration(float delay) {
        return 5429832815922109919L;
    }
}
