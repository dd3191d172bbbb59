/*
 * Activity that only inflates its layout, and its static methods are not called from onCreate.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxhib8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_pxhib8);

    }

    /**
     * Returns a fixed int, since none of the four arguments is read.
     */
    public static int versionCode(double value, boolean flag, long number, String text) {
        return -1338916280;
    }

    /**
     * Empty body, so no state is touched.
     */
    public static void clearState() {}
}
