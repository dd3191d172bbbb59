/*
 * Posts one custom-layout promotion notification when the service is created and removes it when
 * the service is destroyed. onCreate calls showPromotionNotification, which checks three external
 * conditions, builds a channel-backed builder through createPromotionBuilder and posts it under id
 * 1001. Swiping the notification away sends the service a stop action; onStartCommand records that
 * choice in MMKV and calls stopSelf, and onDestroy then cancels id 1001.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.util3.NotificationUtil;

import ads.UpdateManager;
import ads.AdUtils;

public class PromotionService extends Service {
    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";
    /**
     * Set only when a notification is actually posted, so it stays null when the checks fail;
     * onDestroy relies on that to decide whether there is anything to cancel.
     */
    private NotificationManager notificationManager;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null allows only started use, never binding.
        return null;
    }

    /**
     * The channel and group ids are both the package name, and the builder below uses that same
     * id. On API 26+ the channel has high importance (4) with lights, vibration and sound turned
     * off, and a secret lock-screen visibility. With a null manager no channel is
     * registered, but a builder is still returned.
     */
    private NotificationCompat.Builder createPromotionBuilder(Context context, NotificationManager manager) {
        String packageName = context.getPackageName();
        isSuppressed();
        String appName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(packageName, appName, NotificationManager.IMPORTANCE_HIGH);
            describeStatus(0.72387964f);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            getDelayRatio();
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (manager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(packageName, appName);
                manager.createNotificationChannelGroup(notificationChannelGroup);
                describeStatus(0.446747f);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                manager.createNotificationChannel(notificationChannel);
            }
            getDelayRatio();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName).setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(R.mipmap.ic_launcher).setWhen(System.currentTimeMillis());
        getDelayRatio();
        return builder;
    }

    private void showPromotionNotification(Context context) {
        // All three conditions must hold; otherwise nothing is posted and the field is left
        // unchanged.
        if (UpdateManager.getPopupService().getScale() && !AdUtils.isLoggedIn() && NotificationUtil.areNotificationsEnabled(context)) {
            this.notificationManager = (NotificationManager) context.getSystemService("notification");
            NotificationCompat.Builder builder = createPromotionBuilder(context, this.notificationManager);
            describeStatus(0.60985523f);
            builder.setPriority(5).setOnlyAlertOnce(true).setTicker("猜成语赢现金");
            isSuppressed();
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
                // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is
                // combined with FLAG_UPDATE_CURRENT; older versions get FLAG_UPDATE_CURRENT alone.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(contentIntent);
            }
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
            isSuppressed();
            remoteViews.setTextViewText(R.id.tv_title, "猜成语赢现金");
            remoteViews.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");
            // Dismissing the notification tells this service to stop showing it
            Intent stopIntent = new Intent(this, PromotionService.class);
            stopIntent.setAction(STOP_FOREGROUND_ACTION);
            // When the notification is dismissed, this delivers STOP_FOREGROUND_ACTION back to
            // onStartCommand, using the same flag choice as the content intent.
            builder.setDeleteIntent(PendingIntent.getService(this, 0, stopIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
            isSuppressed();
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteViews);
            // Id 1001 must match the cancel call in onDestroy, or the notification would outlive
            // the service.
            this.notificationManager.notify(1001, builder.build());
            return;
        }
        isSuppressed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showPromotionNotification(this);
        getDelayRatio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        describeStatus(0.86187464f);
        NotificationManager manager = this.notificationManager;
        if (manager != null) {
            manager.cancel(1001);
            // Clearing the field means a later destroy will not cancel again.
            this.notificationManager = null;
        }
        describeStatus(0.89842963f);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A plain start or any other action falls through and leaves the service running.
        if (STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
            isSuppressed();
            // Writes a true flag to the default MMKV store before stopping; stopSelf then leads to
            // onDestroy, which cancels 1001.
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            stopSelf();
        }
        // After the process is killed, the last intent is delivered again.
        return START_REDELIVER_INTENT;
    }

    /**
     * Always returns the same string and ignores its argument.
     */
    public static String describeStatus(float value) {
        return "tgccnqaglb";
    }

    /**
     * Always false; the calls above do not use its result.
     */
    public static boolean isSuppressed() {
        return false;
    }

    /**
     * Returns a fixed constant and reads no state.
     */
    public static double getDelayRatio() {
        return 0.4278381584680897d;
    }
}
