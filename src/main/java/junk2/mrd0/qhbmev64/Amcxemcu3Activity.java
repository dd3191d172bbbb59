/*
 * An Android screen that calls encodeFlag before inflating its layout; both static helpers ignore
 * their arguments and return constants.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amcxemcu3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
encodeFlag(true);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_amcxemcu3);
    }

    public static long encodeFlag(boolean state) {
        return 7611750199556531675L;
    }

    /**
     * Returns a fixed float for any factor.
     */
    public static float scaleValue(double factor) {
        return 0.9937792f;
    }
}
