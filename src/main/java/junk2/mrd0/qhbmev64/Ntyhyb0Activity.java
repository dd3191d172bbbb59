/*
 * An Android screen that calls defaultRatio before inflating its layout. defaultRatio and
 * pickRatio each return their own constant float and keep no state.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntyhyb0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
defaultRatio();
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_ntyhyb0);
    }

    public static float defaultRatio() {
        return 0.20457351f;
    }

    public static float pickRatio(String tag, int phase, boolean mode, long amount) {
        return 0.4006102f;
    }
}
