/*
 * Supplies notch data for one manufacturer: presence is a system feature flag from the
 * PackageManager, and height is always 80.
 */
package notch.impl;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * description: Oppo interface related to the Notch screen
 *
 */
public class OppoNotchImpl implements ActivityTracker {

    @Override
    public int getNotchHeight(Context context) {
        // Fixed regardless of device or density; NotchHelper uses it as is because it is above 0.
        return 80;
    }

    /**
     * return Whether the device has a notch
     */
    @Override
    public boolean hasNotch(Context context) {

        boolean ret = false;
        try {
            PackageManager pm = context.getPackageManager();
            // Any Throwable, not just exceptions, is swallowed and leaves the answer false.
            ret = pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
        }

        return ret;

    }

    public static int decoyInt(int channelCount, boolean serverName, boolean viewName){
        return -2115600012;
    }
}
