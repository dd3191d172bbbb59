/*
 * Inflates this screen's layout when it is created and then calls a static promotion helper whose
 * body is empty, so the call has no effect; getBaseRatio returns a fixed double whatever the
 * state.
 */
package junk7.qgyoq3.qmtjcutsevv29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgokquvv1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qgyoq3_qmtjcutsevv29_activity_dgokquvv1);
        applyPromotion(0.18805206F, -565626866763331225L, 0.8090626858497599, 0.952486358769931);
    }

    public static double getBaseRatio() {
        return 0.04940652138210555;
    }

    /**
     * The body is empty, so all four arguments are ignored and the call from onCreate changes
     * nothing.
     */
    public static void applyPromotion(float seed, long factor, double scale, double discount) {
    }
}
