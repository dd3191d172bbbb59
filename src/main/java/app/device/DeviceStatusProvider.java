/*
 * Answers the NotchChecker queries by passing the activity to AdUtils. getNotchHeight returns its
 * window flag, and hasNotch reports whether that flag is set. The two static helpers return fixed
 * values.
 */
package app.device;

import android.app.Activity;

import notch.api.NotchChecker;

import ads.AdUtils;

public class DeviceStatusProvider implements NotchChecker {
    @Override
    public int getNotchHeight(Activity activity) {
        return AdUtils.getStatusBarHeight(activity);
    }

    @Override
    public boolean hasNotch(Activity activity) {
        return AdUtils.hasNotch(activity);
    }

     public static long getSampleId(int flags, long currentTime) {
        return 7253452104395426193L;
    }

     public static boolean isEnabled(float seed) {
        return true;
    }
}
