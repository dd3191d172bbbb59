/*
 * Calls deriveStamp and drops its long before setting the layout; makeTag is not called from here.
 */
package junk1.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.510472148518603, true);
        setContentView(R.layout.junk1_cmypge0_vdwwxluswu51_activity_rxmmxvfc2);
    }

    /**
     * Returns the same fixed long for any value and flag.
     */
    public static long deriveStamp(double value, boolean flag) {
        return 6409980198826495545L;
    }

    public static String makeTag(double first, double second, float weight) {
        return "madcess";
    }
}
