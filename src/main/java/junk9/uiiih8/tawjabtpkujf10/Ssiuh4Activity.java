/*
 * Shows one screen. onCreate inflates its layout first and then calls applyScale.
 */
package junk9.uiiih8.tawjabtpkujf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssiuh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uiiih8_tawjabtpkujf10_activity_ssiuh4);

        applyScale(0.0006602667657412686);
    }

    /**
     * The body is empty, so the passed value has no effect on anything.
     */
    public static void applyScale(double arg0) {
    }

}
