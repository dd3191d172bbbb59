/*
 * Sets the layout, then checks a value against a range whose minimum exceeds its maximum,
 * discarding the answer.
 */
package junk1.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cmypge0_vdwwxluswu51_activity_umnqu1);
        isInRange(0.2426463487747117, -527774006, -610448676, 0.4462335F);
    }

    /**
     * Always false whatever the bounds, even when min exceeds max.
     */
    public static boolean isInRange(double value, int min, int max, float scale) {
        return false;
    }

    public static int pickValue(int index, float weight, String label, float scale) {
        return 1407524654;
    }
}
