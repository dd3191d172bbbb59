/*
 * Builds a string key from three longs before setting the layout; buildKey ignores size, stamp and
 * salt and returns a single fixed string.
 */
package junk6.vt9.isapatxiarkexn86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rttmqsh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String key = Rttmqsh4Activity.buildKey(-544844236138367596L, -5295290456862554774L, -7552748254770270048L);
        setContentView(R.layout.junk6_vt9_isapatxiarkexn86_activity_rttmqsh4);
    }

    public static String buildKey(long size, long stamp, long salt) {
        return "fshrndcyy";
    }
}
