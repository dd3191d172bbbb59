/*
 * Shows a single layout: onCreate invokes pickTimestamp, discards the long it yields, and then
 * inflates the layout. Neither helper reads its parameters.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxvilywk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimestamp(0.81589776f, "wqst", 8175800998317700987L);
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_cxvilywk6);
    }

    public static double scaleDuration(long timestamp) {
        return 0.7387854053759793;
    }

    /**
     * The returned long is a fixed constant, not derived from the timestamp argument.
     */
    public static long pickTimestamp(float factor, String label, long timestamp) {
        return -6296383543241757312L;
    }
}
