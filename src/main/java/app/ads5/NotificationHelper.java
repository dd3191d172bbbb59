package app.ads5;

import android.content.Context;

import app.util3.NotificationUtil;

/**
 * Whether the app may post notifications.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationUtil.areNotificationsEnabled2(context);
    }
}
