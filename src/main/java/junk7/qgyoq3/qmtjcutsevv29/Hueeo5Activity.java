/*
 * Calls a static offer-code helper and then inflates this screen's layout; the helper returns the
 * same long for every argument, and onCreate discards it.
 */
package junk7.qgyoq3.qmtjcutsevv29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hueeo5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOfferCode(0.07690030270002746, true, true);
        setContentView(R.layout.junk7_qgyoq3_qmtjcutsevv29_activity_hueeo5);
    }

    /**
     * factor, active and priority are never read.
     */
    public static long computeOfferCode(double factor, boolean active, boolean priority) {
        return 4588036572900539872L;
    }
}
