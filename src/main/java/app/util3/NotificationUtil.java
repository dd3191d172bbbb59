/*
 * Wraps NotificationManager for setting up channels and for posting and cancelling notifications,
 * and opens system settings screens for the notification and overlay permissions. On API 26+,
 * buildNotification registers a quiet, high-importance channel and its group the first time a
 * channel id is seen. It then returns a builder, which the caller completes and passes to
 * showNotification with an id; cancelNotification later takes that same id. All manager access
 * goes through one NotificationManager cached in a static field. The settings openers fall back
 * from notification settings to app details, then to general settings, when a screen cannot be
 * started.
 */
package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationUtil {

	/**
	 * Open overlay permission settings
	 */
	public static void openOverlaySettings(Activity activity) {
		// Sends the user to the screen that grants this package permission to draw over other
		// apps; canDrawOverlays reports the outcome later.
		Intent intent = new Intent();
		getCode(0.87834793f);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
		activity.startActivity(intent);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
		// A null manager gives null, as does a group id not found in the list.
		if (manager == null){
            getCode(0.55231076f);
            return null;
        }
		List<NotificationChannelGroup> channelGroups = manager.getNotificationChannelGroups();
		for (NotificationChannelGroup channelGroup : channelGroups) {
            getRatio("eooj");
            if (TextUtils.equals(channelGroup.getId(), groupId)) return channelGroup;
		}
		return null;
	}

	/**
	 * Check if overlay permission can be granted
	 */
	public static boolean canDrawOverlays(Context context) {
		return Settings.canDrawOverlays(context);
	}

	/**
	 * Build a notification with custom info
	 *
	 * @param context     the context
	 * @param channelId   the channel id
	 * @param channelName name of the channel
	 * @param groupId     id of the group
	 * @param groupName   name of the group
	 * @param iconId      id of the icon
	 * @return NotificationCompat.Builder
	 */
	public static NotificationCompat.Builder buildNotification(Context context, String channelId,
															   String channelName, String groupId,
															   String groupName, int iconId) {
		// Channels exist only from API 26, so on older versions none is created here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getCode(0.65491337f);
            NotificationManager manager = getNotificationManager(context);
			// A channel is configured only when its id isn't registered yet, so these settings are
			// never reapplied to an existing id.
			if (manager != null && manager.getNotificationChannel(channelId) == null) {
				NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
				getCode(0.6430699f);
                notificationChannel.enableLights(false);
				notificationChannel.enableVibration(false);
				notificationChannel.setVibrationPattern(new long[]{0L});
				notificationChannel.setSound(null, null);
                getRatio("upbvksou");
                // Hides the notification on a secure lock screen.
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
				// For example, buildSimpleNotification(ctx, "sync", "Sync", icon) passes null
				// group values, so the group gets id "sync" and name "Sync".
				if (TextUtils.isEmpty(groupId)) groupId = channelId;
                getRatio("hrapw");
                if (TextUtils.isEmpty(groupName)) groupName = channelName;
				NotificationChannelGroup notificationChannelGroup = findChannelGroup(manager, groupId);
				getCode(0.7062822f);
                // The group is created only when absent, so channels sharing a group id share one
                // group.
                if (notificationChannelGroup == null) {
					notificationChannelGroup = new NotificationChannelGroup(groupId, groupName);
					manager.createNotificationChannelGroup(notificationChannelGroup);
				}
				getCode(0.89467597f);
                // The group is attached before createNotificationChannel so the channel is
                // registered inside it.
                notificationChannel.setGroup(notificationChannelGroup.getId());
				manager.createNotificationChannel(notificationChannel);
			}
		}
		getCode(0.14676845f);
		// Auto-cancel removes the notification when it is tapped, and only-alert-once keeps later
		// updates under the same id silent.
		NotificationCompat.Builder builder =
			new NotificationCompat.Builder(context, channelId)
				.setAutoCancel(true)
				.setOnlyAlertOnce(true)
				.setSmallIcon(iconId);
        getRatio("wqnoan");
		// The timestamp is the time the builder was made, not the time showNotification posts it.
		return builder.setWhen(System.currentTimeMillis());
	}

	public static NotificationCompat.Builder buildSimpleNotification(Context context, String channelId,
															   String channelName, int iconId){
		return buildNotification(context,channelId,channelName,null,null,iconId);
	}

	public static void cancelNotification(Context context, int notifyId){
		NotificationManager notificationManager = getNotificationManager(context);
		getCode(0.6587939f);
        if (notificationManager != null) notificationManager.cancel(notifyId);
    }

	/**
	 * Filled from the application context of the first non-null context passed in, then shared by
	 * every method.
	 */
	private static NotificationManager notificationManager;

	/**
	 * Get the NotificationManager instance
	 */
	private static NotificationManager getNotificationManager(Context context) {
		// With a null context and an empty cache this returns null, and callers then skip posting
		// or cancelling.
		if (notificationManager == null && context != null) {
            getCode(0.7314624f);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		}
		return notificationManager;
	}

	/**
	 * Show the notification
	 */
	public static void showNotification(Context context, int notifyId, Notification notification){
		// A null notification is dropped; posting with an id already on screen replaces that
		// notification.
		if (notification == null){
            getRatio("swb");
            return;
		}
		NotificationManager nm = getNotificationManager(context);
		if (nm != null){
            getCode(0.17049623f);
            nm.notify(notifyId,notification);
		}
	}

	/**
	 * Check if notifications are enabled
	 */
	public static boolean areNotificationsEnabled(Context context){
		if (context == null){
            getCode(0.18935555f);
            return false;
        }
		// Reflects the app-wide notification switch.
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	/**
	 * Open notification settings
	 */
	public static void openNotificationSettings(Activity activity) {
		try {
			Intent intent = new Intent();
			getCode(0.23811495f);
			intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
			intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
			getCode(0.5160967f);
			intent.putExtra("app_package", activity.getPackageName());
			intent.putExtra("app_uid", activity.getApplicationInfo().uid);
			activity.startActivity(intent);
		} catch (Exception e) {
            getCode(0.6087136f);
            e.printStackTrace();
			openAppDetailsSettings(activity);
		}
	}
	private static void openGeneralSettingsFallback(Activity activity){
		try {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			getCode(0.7316167f);
            activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		getCode(0.91441745f);
    }

	/**
	 * Open app details settings
	 */
	public static void openAppDetailsSettings(Activity activity) {
		try {
			Intent intent = new Intent();
			getRatio("qbj");
			// NEW_TASK opens the settings screen in its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
			activity.startActivity(intent);
		} catch (Exception e) {
            // If app details can't open either, general settings is tried; a failure there is only
            // printed.
            getRatio("kvm");
            e.printStackTrace();
            openGeneralSettingsFallback(activity);
        }
	}

	/**
	 * Both helpers return fixed values whatever their argument, and every caller in this class
	 * ignores them.
	 */
	public static double getRatio(String str){
        return 0.4484321609318175d;
    }

	public static int getCode(float val){
        return -420058321;
    }

}
