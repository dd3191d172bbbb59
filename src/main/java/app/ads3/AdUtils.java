package app.ads3;

import android.app.Activity;

/**
 * Opens the pop-up dialogs of the ad SDK for the dialog ads.
 */
public final class AdUtils {

    private AdUtils() {
    }

    /** Opens the pop-up of a type for the key; its results come back under md5(key). */
    public static void showVideo(int type, String key, Activity activity, String config) {
        AdHelper.showAdWithCode(type, key, activity, config);
    }
}
