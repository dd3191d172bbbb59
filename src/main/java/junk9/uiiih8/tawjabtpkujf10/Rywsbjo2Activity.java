/*
 * Shows one screen. onCreate calls getSeed before inflating the layout.
 */
package junk9.uiiih8.tawjabtpkujf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rywsbjo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSeed();
        
        setContentView(R.layout.junk9_uiiih8_tawjabtpkujf10_activity_rywsbjo2);
    }

    /**
     * Returns the same long on every call, so successive calls give no variation.
     */
    public static long getSeed() {
        return -3329090334282198076L;
    }

}
