/*
 * An Android screen that calls resolveMode before inflating its layout; resolveMode returns one
 * constant int whether index is true or false.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycsrbjho6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resolveMode(true);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_ycsrbjho6);
    }

    public static int resolveMode(boolean index) {
        return -1775841463;
    }
}
