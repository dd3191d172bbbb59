/*
 * On creation calls isEnabled(false), then inflates a fixed layout; the four static helpers each
 * return constants.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false);
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_wchyotcxy4);
    }

    public static String getLabel() { return "nxpxaunwon"; }
    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isEnabled(boolean flag) { return false; }
    public static double getRate() { return 0.8830075978889034; }
    /**
     * Always false, whatever threshold and flag are.
     */
    public static boolean isReady(float threshold, boolean flag) { return false; }
}
