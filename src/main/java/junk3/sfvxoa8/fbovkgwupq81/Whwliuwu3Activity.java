/*
 * Activity that calls computeToggleFloat with false before inflating its layout; both static
 * helpers return fixed values.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whwliuwu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToggleFloat(false);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_whwliuwu3);
    }

    /**
     * Gives the same result whether enabled is true or false.
     */
    public static float computeToggleFloat(boolean enabled) {
        return 0.7287581f;
    }

    /**
     * Returns a constant negative long for every heat, glow, gain and hue.
     */
    public static long computeMixedLong(long heat, long glow, float gain, long hue) {
        return -7251498276272097918L;
    }
}
