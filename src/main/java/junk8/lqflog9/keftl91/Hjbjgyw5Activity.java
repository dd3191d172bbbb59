/*
 * Shows a fixed layout when the activity is created. Before inflating it, onCreate calls a static
 * helper that returns a constant float, and that result is thrown away.
 */
package junk8.lqflog9.keftl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjbjgyw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight("bwcotvdpfd", 0.3227274017825186, 6203007838680956458L, 8818806148474905657L);
        setContentView(R.layout.junk8_lqflog9_keftl91_activity_hjbjgyw5);
    }

    /**
     * Ignores all four arguments, so a null text is accepted and the return value never changes.
     */
    public static float sampleWeight(String text, double ratio, long duration, long track) {
        return 0.8110337F;
    }

    public static boolean isReady() {
        return false;
    }
}
