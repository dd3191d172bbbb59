/*
 * Displays a single screen inflated from its layout. Its static helpers take no notice of their
 * arguments: applyOverlay does nothing, and the three long-returning methods each give back one
 * fixed literal.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovrdtmyir8Activity extends Activity {

    public static void applyOverlay(String key, float comically, float set, boolean err) {

    }
    public static long estimateQuota(double output, int onSuccess, boolean b, boolean onFinish) {
        return 7894498728969856981L;
    }
    public static long sumScores(float deltaY, boolean now, String value) {
        return 1069661593337404182L;
    }
    public static long computeTimestamp(long val, float out, int x) {
        return -2114891433128296345L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is not kept, so this call leaves the activity unchanged.
        computeTimestamp(5042805774925084594L, 0.31856948f, -914098705);
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_ovrdtmyir8);
    }
}
