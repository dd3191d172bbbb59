/*
 * Runs the play-time limits for minors: it reads the app config, checks real-name status on the
 * server, and for minors watches the process going to the foreground and background.
 * startMonitoring must run first, because it stores the Activity that later screens and alarms are
 * built from. checkPlayTime and syncGameTime share serverTime and startRealtime as a clock
 * baseline. That baseline estimates server time between syncs, and an ELAPSED_REALTIME alarm
 * starts AntiAddictionService to trigger the next check. Rest hours, or a server flag, open
 * AntiAddictionActivity in place of the game.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import org.json.JSONObject;

import app.net.HttpRequest;
import auth.ServiceManager;
import app.config3.PullUpAppConfig2;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

/**
 * 防沉迷管理类
 */
public class AntiAddictionManager {

    // 全局单例
    private static volatile AntiAddictionManager instance = null;

    // 全局单例
    public static AntiAddictionManager getInstance() {
        // Double-checked locking; the field is volatile so other threads never see a half-built
        // instance.
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    // TAG
    private final String tag = getClass().getSimpleName();

    // 休眠提醒器生命周期观察器
    private LifecycleObserver lifecycleObserver;

    // isAntiAddiction 是否判定防沉迷
    private boolean isAntiAddiction = false;

    // 活跃回阈值[毫秒]
    private long restThresholdMillis = 1000 * 60 * 5;

    // serverTime 服务器时间戳[毫秒]
    private long serverTime = 0;

    // startRealtime 上次同步时的开机时长[毫秒]
    private long startRealtime = 0;

    // 页面 Activity
    private Activity activity;

    /**
     * 开始认证
     *
     * @param activity         页面 Activity
     * @param identityCallback 实名认证结果回调
     */
    public void startMonitoring(Activity activity, IdentityCallback identityCallback) {

        // 页面 Activity
        this.activity = activity;

        // The identity check runs only after the config arrives, so the callback fires only after
        // the config request returns.
        PullUpAppConfig2.getInstance().fetch((JSONObject body) -> {
            checkRealNameIdentity(identityCallback, body);
        });
    }

    /**
     * 校验实名认证
     *
     * @param identityCallback 实名认证结果回调
     */
    private void checkRealNameIdentity(IdentityCallback identityCallback, JSONObject appConfig) {

        // When the config is missing or the flag is off, the caller continues at once and no
        // observer or alarm is ever set up.
        if (appConfig == null || !appConfig.optBoolean("antiAddiction")) {
            identityCallback.onResult();
            return;
        }
        // 校验
        HttpRequest
                .createCached(ServiceManager.getLoginService().getUid(), "game/member-identity/member-identity")
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onModel(JSONObject response) {

                        super.onModel(response);

                        // A null response starts no flow, but onFinished still calls the callback.
                        if (response != null) {
                            boolean isIdentity = response.optBoolean("isIdentity");
                            if (!isIdentity) {
                                // Unverified users get the real-name screen, and no observer is
                                // registered at this point.
                                activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                            } else {
                                boolean is18 = response.optBoolean("is18");
                                registerLifecycleObserver(is18);
                            }
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {

                        super.onFinished(success);

                        // Runs after both success and failure, so the caller is always released
                        // exactly once per request.
                        identityCallback.onResult();
                    }
                });
    }

    /**
     * 注册休眠提醒器生命周期观察器
     */
    public void registerLifecycleObserver(boolean is18) {

        // Adults get no observer, alarm or time sync.
        if (is18) {
            return;
        }

        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Leaving the foreground cancels the pending alarm, so no check fires while the
                // game is hidden.
                cancelAlarm();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Each return to the foreground checks again and schedules a new alarm or sync.
                checkPlayTime();
            }
        };

        // 注册观察器
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        // Runs one check at once, because the process may already be started when the observer is
        // added.
        checkPlayTime();
    }

    /**
     * 检查游戏时间
     */
    private void checkPlayTime() {

        // 当前时间未处于允许活动的时间段
        if (isInRestPeriod(System.currentTimeMillis())) {
            // Checks the device clock first, so the rest screen shows even before any server time
            // is known.
            showAntiAddictionScreen();
            return;
        }

        // 有 同步服务器时间戳
        if (serverTime > 0) {

            // 计算时间差，单位：秒
            long minuteTotal = (SystemClock.elapsedRealtime() - startRealtime) / 1000;

            // 设置日历时间为服务器时间
            Calendar calendar = Calendar.getInstance();
            // Estimates the current server time as the last server time plus elapsed uptime, so
            // changes to the device clock have no effect.
            calendar.setTimeInMillis(serverTime);

            // 增加时间差
            calendar.add(Calendar.SECOND, (int) minuteTotal);

            // 当前时间未处于允许活动的时间段
            if (isInRestPeriod(calendar.getTimeInMillis())) {
                // Rest hours are checked on the estimated server time too.
                showAntiAddictionScreen();
                return;
            }

            // 小于活动跃阈值
            if (minuteTotal * 1000 < restThresholdMillis) {
                // 剩余时间[毫秒]
                long remainder = restThresholdMillis - minuteTotal * 1000;
                // Less than the threshold since the last sync: the alarm waits out the rest of it.
                // Example: 120 s elapsed with a threshold of 300000 ms gives a remainder of 180000
                // ms.
                scheduleAlarm(SystemClock.elapsedRealtime() + remainder);
            } else {
                // 同步服务器游戏时间
                syncGameTime();
            }

        } else {
            // 同步服务器游戏时间
            syncGameTime();
        }
    }

    private void showAntiAddictionScreen() {
        AntiAddictionActivity.launchWithType(activity, 2);
    }

    /**
     * 同步服务器游戏时间
     */
    public void syncGameTime() {

        // Cleared first so a failed request cannot leave an earlier positive result in place.
        isAntiAddiction = false;

        // 有 同步服务器时间戳
        int minute = 0;
        // 计算时间差，单位：分钟
        if (startRealtime > 0) {
            // Whole minutes since the last sync, sent as the play time to add; it is 0 on the
            // first sync.
            minute = (int) ((SystemClock.elapsedRealtime() - startRealtime) / 1000 / 60);
        }

        HttpRequest
                .create(ServiceManager.getLoginService().getUid(), "game/game-time/game-time")
                .addParam("minute", minute)
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onModel(JSONObject response) {

                        super.onModel(response);

                        // 是否防沉迷
                        isAntiAddiction = (response != null && response.optBoolean("isantiaddiction"));
                    }

                    @Override
                    public void onResponse(JSONObject response) {

                        // 同步真机时间戳
                        startRealtime = SystemClock.elapsedRealtime();
                        // 同步服务器时间戳
                        serverTime = response != null ? response.optLong("1661852409077") : System.currentTimeMillis();

                        super.onResponse(response);
                    }

                    @Override
                    public void onError(String errorMsg) {

                        super.onError(errorMsg);

                        // On failure the baseline moves forward only after at least one threshold
                        // has passed. The elapsed time is then added to serverTime, or serverTime
                        // falls back to the device clock if it was never set.
                        long differ = (SystemClock.elapsedRealtime() - startRealtime);
                        if (differ >= restThresholdMillis) {
                            if (serverTime > 0) {
                                serverTime = serverTime + differ;
                            } else {
                                serverTime = System.currentTimeMillis();
                            }
                            startRealtime = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {

                        super.onFinished(success);

                        // 当前时间未处于允许活动的时间段
                        if (isInRestPeriod(serverTime) || isInRestPeriod(System.currentTimeMillis())) {
                            // Either clock being in rest hours is enough to block play.
                            showAntiAddictionScreen();
                            return;
                        }
                        // 防沉迷
                        if (isAntiAddiction) {
                            // Type 1 is the server's anti-addiction verdict; type 2 is used for
                            // rest hours.
                            AntiAddictionActivity.launchWithType(activity, 1);
                        } else {
                            // 当前日历
                            Calendar calendar = Calendar.getInstance();
                            // 设置日历时间为服务器时间
                            calendar.setTimeInMillis(serverTime);
                            // 设置成每天22点
                            calendar.set(Calendar.HOUR_OF_DAY, 22);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);

                            // The rest check above guarantees serverTime is between 08:00 and
                            // 21:59, so this is positive. Example: 21:58 gives 120000 ms, which is
                            // below the 300000 ms cap.
                            long differ = calendar.getTimeInMillis() - serverTime;
                            // Capped at one threshold, so the next sync happens within five
                            // minutes, or at 22:00 if that comes sooner.
                            differ = (differ > restThresholdMillis ? restThresholdMillis : differ);

                            // 提前定时休眠提醒器
                            scheduleAlarm(startRealtime + differ);
                        }
                    }
                });
    }

    /**
     * 定时休眠提醒器
     */
    private void scheduleAlarm(long triggerAtMillis) {

        // 获取系统提醒管理器
        AlarmManager alarmManager = ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));

        // Android 12 判断是否有权限调度精确闹钟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // On Android 12+ without exact-alarm permission, this falls back to an inexact alarm,
            // which may fire late.
            alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME,
                    triggerAtMillis,
                    createAlarmIntent()
            );
        } else {
            // ELAPSED_REALTIME uses uptime, the same clock as startRealtime, and does not wake the
            // device.
            alarmManager.setExact(
                    AlarmManager.ELAPSED_REALTIME,
                    triggerAtMillis,
                    createAlarmIntent()
            );
        }
    }

    /**
     * 取消休眠提醒器
     */
    private void cancelAlarm() {
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                .cancel(createAlarmIntent());
    }

    /**
     * 创建提醒器启动的 Intent
     */
    private PendingIntent createAlarmIntent() {
        // Android 12 兼容
        int pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ requires a mutability flag on PendingIntents.
            pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 0 and the same Intent make every call match, so cancelAlarm removes the
        // alarm that scheduleAlarm set.
        return PendingIntent.getService(
                activity,
                0,
                new Intent(activity, AntiAddictionService.class),
                pendingIntentFlag
        );
    }

    /**
     * 是否处于休息时间段
     */
    private boolean isInRestPeriod(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Uses the device's default time zone. Rest is 22:00–07:59, so 21:59 is allowed and 22:00
        // is not.
        return hour < 8 || hour > 21;
    }

    /**
     * Tells the caller that the identity step has finished or was skipped.
     */
    public interface IdentityCallback {
        /**
         * 结果回调
         */
        void onResult();
    }
}
