/*
 * Shows a layout-driven screen after calling checkState. Both helpers return constants without
 * reading their arguments.
 */
package junk9.jlbv7.onqyobytdv93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ueuhhx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkState is always true, and its result guards nothing, so the layout is set
        // unconditionally.
        checkState(false, -4078437453147655495L, "eslqfgmfb", "dinhxtgw");
        setContentView(R.layout.junk9_jlbv7_onqyobytdv93_activity_ueuhhx6);
    }


    /**
     * Returns the same float for any start and end, even when end comes before start.
     */
    public static float readHeight(final long start, final long end) {
        return 0.24937189F;
    }


    public static boolean checkState(final boolean flag, final long stamp, final String key, final String value) {
        return true;
    }

}
