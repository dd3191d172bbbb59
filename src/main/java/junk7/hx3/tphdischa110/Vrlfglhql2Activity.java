/*
 * Sets its layout, then calls a static helper whose fixed double is discarded; none of the helpers
 * keep state.
 */
package junk7.hx3.tphdischa110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrlfglhql2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hx3_tphdischa110_activity_vrlfglhql2);
        bumpVersion("lsp");
    }

    public static void applyVersion(String text, double factor, float scale) {
    }

    /**
     * Reports true for every input, so no code or stamp is ever rejected.
     */
    public static boolean isVersionValid(int code, float scale, long stamp, String text) {
        return true;
    }

    public static double bumpVersion(String text) {
        return 0.9074427959540695;
    }
}
