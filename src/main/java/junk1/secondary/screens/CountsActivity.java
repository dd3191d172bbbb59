/*
 * Sets its layout and then calls sumCounts, dropping its int result, so nothing computed reaches
 * the screen.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bbm4_vhcsphhd33_activity_kdxaldgr0);
        sumCounts(0.2700658344977245, 99627913, 0.6875186553762721, "jbjiink");
    }

    /**
     * Returns a fixed int; no addition of its inputs occurs.
     */
    public static int sumCounts(double first, int count, double second, String label) {
        return -664762871;
    }
}
