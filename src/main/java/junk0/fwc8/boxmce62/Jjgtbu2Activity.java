/*
 * An Activity that calls adjustFactor(false) before inflating its layout and ignores the float
 * returned. Both helpers return constants, so passing true would change nothing.
 */
package junk0.fwc8.boxmce62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjgtbu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFactor(false);
        setContentView(R.layout.junk0_fwc8_boxmce62_activity_jjgtbu2);
    }

    public static float adjustFactor(boolean force) {
        return 0.5977988f;
    }

    public static long getDelay() {
        return 6734860470391050185L;
    }
}
