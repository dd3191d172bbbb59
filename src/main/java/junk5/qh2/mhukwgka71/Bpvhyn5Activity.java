/*
 * Inflates a single fixed layout when the screen is created, after calling a helper that reads no
 * input or state and returns a constant.
 */
package junk5.qh2.mhukwgka71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpvhyn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bpvhyn5Activity.computeScaleFactor();
        setContentView(R.layout.junk5_qh2_mhukwgka71_activity_bpvhyn5);
    }

    /**
     * Returns the same float on every call and touches no fields, so calling it before
     * setContentView cannot change what is shown.
     */
    public static float computeScaleFactor() {
        return 0.60010463F;
    }

}
