/*
 * onCreate calls a static estimator with literal values, drops its double, then sets the layout;
 * each of the four helpers returns a constant.
 */
package junk7.mrihu7.dkfol43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryxhxtn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLabel(0.2985015f, 0.22171402f, "aevsn", 2105381115);
        setContentView(R.layout.junk7_mrihu7_dkfol43_activity_ryxhxtn4);
    }

    /**
     * Ratio and both strings are ignored; the float returned never changes.
     */
    public static float estimateWeight(double ratio, String first, String second) {
        return 0.06020087f;
    }

    public static long estimateSeed() {
        return 8200366985852120813L;
    }

    public static double estimateLabel(float first, float second, String label, int count) {
        return 0.0798503153772363;
    }

    /**
     * Returns one fixed string on every call.
     */
    public static String defaultLabel() {
        return "tcsg";
    }
}
