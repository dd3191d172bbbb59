/*
 * Activity whose creation just inflates one layout; it also exposes a static helper that returns a
 * constant.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fudkcrm0Activity extends Activity {
    /**
     * Ignores all three arguments, so every call yields the same long.
     */
    public static long resolveDuration(long timeout, int retries, double factor) {
        return -3145998185908618124L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_fudkcrm0);
    }
}
