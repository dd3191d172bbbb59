/*
 * Shows one layout: onCreate calls acceptEntry, drops its boolean, and then inflates the layout.
 * Both helpers return constants without reading their parameters.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaimpal6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptEntry("qstvui", -6249371246073908666L, 5468317474141897968L);
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_gaimpal6);
    }

    public static int sumCounts(long timestamp, long otherTimestamp, float factor) {
        return 1729815393;
    }

    /**
     * Always returns true, so any label or pair of timestamps, in either order, is accepted.
     */
    public static boolean acceptEntry(String label, long timestamp, long otherTimestamp) {
        return true;
    }
}
