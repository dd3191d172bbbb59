/*
 * Decides when newcomer-reward, withdrawal and check-in popups appear, through one process-wide
 * instance. fetchCheckInSetting loads the server setting into a LiveData cache, and
 * handleCheckInState picks at most one popup from it in a fixed priority order. Two deadlines on
 * the elapsed-realtime clock, one for the newcomer flow and one for check-in, are backed by
 * one-shot AlarmManager intents to NewcomerService. A process lifecycle observer cancels both
 * alarms in the background and, on return, re-arms them or acts on expired ones. The alarm and
 * dialog paths need the activity stored by startNewcomer or startFromHome.
 */
package app.newcomer.checkin2;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import app.newcomer.service.NewcomerService;
import app.newcomer.checkin.NewcomerCheckInDialog;
import app.checkin.dialog.CheckInDialog;
import app.withdraw.WithdrawDialog;
import app.newcomer.checkin.NewcomerRewardDialog;

import org.json.JSONObject;

import checkinmodel.CheckInSetting;

import ad.api.OnAdEventListener;

import auth.RequestService;
import auth.ServiceManager;

import app.codec2.ToastHelper;
import app.codec2.DateUtils2;
import common.PendingIntentUtil;
import app.codec2.ApiRequest;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInManager {
    /**
     * Created eagerly, so every field below is state shared by all callers for the life of the
     * process.
     */
    private static CheckInManager INSTANCE = new CheckInManager();
    /**
     * Set to 1 by startNewcomer and 2 by startFromHome. isNewcomerSource treats every value but 2,
     * including the initial 0, as the newcomer source.
     */
    private short source;
    private final String tag = getClass().getSimpleName();
    /**
     * Holds the last non-null server setting; it is null until the first successful fetch.
     */
    private MutableLiveData<CheckInSetting> checkInData = new MutableLiveData<>();
    private Activity activity;
    /**
     * Both deadlines are SystemClock.elapsedRealtime values, with 0 meaning none is pending. They
     * outlive the background cancellation of their alarms, so onForeground can re-arm them or act
     * on them.
     */
    private long newcomerAlarmTime;
    private long checkInAlarmTime;
    /**
     * Set when openCheckIn clears a pending newcomer alarm. The next handleCheckIn run consumes it
     * and starts a fresh newcomer interval.
     */
    private boolean resetPending;
    /**
     * Once markDismissed sets this, neither handleCheckInState nor openCheckIn opens the
     * withdrawal dialog.
     */
    private boolean newcomerDismissed;
    /**
     * 600000 ms is ten minutes, the base delay for the newcomer alarm and for repeat check-in
     * alarms.
     */
    private long intervalMillis = 600000L;
    private LifecycleObserver lifecycleObserver;

    private CheckInManager() {
    }

    public static CheckInManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null once the stored activity is gone, and setAlarm and cancelAlarm ignore null, so
     * both become no-ops. Request codes 17 and 18 keep the two intents distinct, so arming or
     * cancelling one leaves the other alone.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        } else {
            Intent intent = new Intent(activity, NewcomerService.class);
            intent.setAction("NewcomerService_newcomer");
            return PendingIntentUtil.getServiceIntent(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtil.getServiceIntent(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) return;
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    private void setAlarm(long alarmTime, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) return;
        String formatDuration = DateUtils2.formatDuration((alarmTime / 1000L));
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // From Android 12, exact alarms need a granted permission; without it this falls back to
        // an inexact alarm the system may deliver later. ELAPSED_REALTIME is not the wakeup
        // variant, so a sleeping device is not woken for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
            am.set(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        } else {
            am.setExact(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        }
    }

    /**
     * This is a one-time gate persisted in MMKV. The first time there is no newcomer reward and
     * unShown is set, it stores the flag, detaches the foreground observer so alarms stop being
     * re-armed on start, and returns true so callers stop. Later calls return false because the
     * stored value is no longer 0.
     */
    private boolean handleFirstUnshown(boolean isNewcomerRewardAvailable, boolean unShown) {
        if (!isNewcomerRewardAvailable && unShown && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null)
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            return true;
        }
        return false;
    }

    private void handleCheckInState(Activity context, OnAdEventListener listener, CheckInSetting data) {
        if (data != null) {
            // Only the first matching branch acts. The order is: newcomer reward if its deadline
            // is absent or passed, then withdrawal unless dismissed, then the one-time unShown
            // gate, then auto check-in if its own deadline is absent or passed.
            if (data.isNewcomerRewardAvailable() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(context, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(intent);
            } else if (data.withdrawAvailable && !newcomerDismissed) {
                Intent intent = new Intent(context, WithdrawDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(intent);
            } else if (handleFirstUnshown(data.isNewcomerRewardAvailable(), data.unShown)) {
                // first unshown check-in: nothing more to show
            } else if (data.checkInSupported && data.autoShow && (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {
                if (data.remainingTimes > 0) {
                    if (data.countdownSeconds <= 0) {
                        if (isNewcomerSource()) {
                            CheckInDialog.start(context, true);
                        } else {
                            NewcomerCheckInDialog.start(context, true);
                        }
                    } else {
                        String msg = String.format("%d秒后自动打开签到弹窗", data.countdownSeconds);
                        // A countdown defers the dialog to an alarm whose intent goes to
                        // NewcomerService. For example, 30 seconds gives a deadline of now plus
                        // 30000 ms.
                        checkInAlarmTime = SystemClock.elapsedRealtime() + data.countdownSeconds * 1000L;
                        setAlarm(checkInAlarmTime, buildCheckInIntent());
                    }
                } else {
                    // With no attempts left, scheduleNextCheck decides when to look again.
                    scheduleNextCheck(data);
                }
            }
        }
        // The listener is always notified, with null when the SDK is not initialized or the fetch
        // failed.
        if (listener != null) listener.onAdEvent(data);
    }

    private void clearNewcomerAlarm() {
        // Acts only when a newcomer alarm is pending. resetPending lets handleCheckIn restart the
        // interval later.
        if (newcomerAlarmTime > 0) {
            resetPending = true;
            newcomerAlarmTime = 0L;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * Source and activity are stored before the SDK check, so later alarm and dialog calls can use
     * them even when this returns early. The isNativefeed config flag chooses the native or the
     * standard feed.
     */
    private void initWithSource(Activity context, short source) {
        this.source = source;
        activity = context;
        if (!ServiceManager.getSdkService().isInitialized()) return;
        fetchCheckInSetting(data -> {
            if (data != null) {
                if (data.isNewcomerRewardAvailable()) {
                    ServiceManager.getConfigService().fetchConfig(config -> {
                        if (config != null && config.optBoolean("isNativefeed")) {
                            ServiceManager.getFeedService().showNativeFeed(context, "np_nativefeed");
                        } else {
                            ServiceManager.getFeedService().showFeed(context, "np_newfeed");
                        }
                    });
                } else {
                    if (data.checkInSupported && data.remainingTimes > 0) {
                        ServiceManager.getConfigService().fetchConfig(config -> {
                            if (config != null && config.optBoolean("isNativefeed")) {
                                ServiceManager.getFeedService().showNativeFeed(context, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getFeedService().showFeed(context, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }

    public void startNewcomer(Activity context) {
        initWithSource(context, (short) 1);
    }

    /**
     * Runs only while no check-in deadline is pending and a setting is cached. With
     * isNewfeedSupported, a feed is shown and the check-in alarm is set for a third of the
     * interval: 200000 ms, or 3 min 20 s. Otherwise the dialog opens directly. When check-in is
     * not possible, scheduleNextCheck plans the next look.
     */
    public void handleCheckIn(Activity activity, boolean isNewfeedSupported) {
        CheckInSetting data = getCheckInSetting();
        if (checkInAlarmTime == 0 && data != null) {
            if (handleFirstUnshown(data.isNewcomerRewardAvailable(), data.unShown)) return;
            checkInAlarmTime = 0;
            cancelAlarm(buildCheckInIntent());

            if (data.canCheckIn()) {
                if (isNewfeedSupported) {
                    ServiceManager.getConfigService().fetchConfig(config -> {
                        if (config != null && config.optBoolean("isNativefeed")) {
                            ServiceManager.getFeedService().showNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getFeedService().showFeed(activity, "checkin_newfeed");
                        }
                    });
                    checkInAlarmTime = SystemClock.elapsedRealtime() + intervalMillis / 3;
                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                } else {
                    if (isNewcomerSource()) {
                        CheckInDialog.start(activity, false);
                    } else {
                        NewcomerCheckInDialog.start(activity, false);
                    }
                }
            } else {
                scheduleNextCheck();
            }

            // Restarts the ten-minute newcomer alarm that clearNewcomerAlarm cancelled.
            if (resetPending) {
                resetPending = false;
                scheduleNextAlarm();
            }
        }
    }

    /**
     * Every path calls the listener once. It gets null if the SDK is not initialized, on error, or
     * when the response or parsed data is null. Only non-null data replaces the cache, so a failed
     * fetch keeps the previous setting.
     */
    public void fetchCheckInSetting(OnAdEventListener listener) {
        if (!ServiceManager.getSdkService().isInitialized()) {
            if (listener != null) listener.onAdEvent(null);
            return;
        }
        ApiRequest request = ApiRequest.createWithPath(ServiceManager.getLoginService().getBaseUrl(), "Home/GetCheckinSetting");
        RequestService.ResponseCallback<JSONObject> callback = new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                CheckInSetting data = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckInSetting.class);

                if (data != null) {
                    // setValue is allowed only on the main thread, so other threads use postValue.
                    // In that case getCheckInSetting returns the old value until the main thread
                    // applies the update.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkInData.setValue(data);
                    } else {
                        checkInData.postValue(data);
                    }
                }

                if (listener != null) listener.onAdEvent(data);
            }

            @Override
            public void onError(String msg) {
                if (listener != null) listener.onAdEvent(null);
            }
        };
        request.execute(callback);
    }

    public void openCheckIn(Activity context) {
        CheckInSetting data = getCheckInSetting();
        if (!newcomerDismissed && data != null && data.withdrawAvailable) {
            Intent intent = new Intent(context, WithdrawDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
            clearNewcomerAlarm();
        } else {
            // The cached unShown flag becomes isNewfeedSupported, choosing between the feed path
            // and the direct dialog.
            boolean enabled = data != null && data.unShown;
            handleCheckIn(context, enabled);
        }
    }

    public void scheduleNextAlarm() {
        newcomerAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
        setAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * Cancels both alarms but leaves the stored deadlines and activity as they are.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * The check-in deadline is cleared first so onForeground does not fire it again. Only a cached
     * setting that explicitly lacks check-in support blocks the dialog; with nothing cached, it
     * still opens on the stored activity.
     */
    public void doCheckIn() {
        checkInAlarmTime = 0;
        CheckInSetting checkInSetting = getCheckInSetting();
        if (checkInSetting != null && !checkInSetting.checkInSupported) {
            ToastHelper.show("暂不支持签到功能");
            return;
        }
        if (isNewcomerSource()) {
            CheckInDialog.start(activity, false);
        } else {
            NewcomerCheckInDialog.start(activity, false);
        }
    }

    public void startCheckIn(Activity context, OnAdEventListener listener) {
        if (!ServiceManager.getSdkService().isInitialized()) {
            if (listener != null) listener.onAdEvent(null);
            return;
        }
        // The observer is created and registered only once per instance.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean needRefresh = false;
                    // An expired newcomer deadline triggers refresh, which refetches the setting.
                    // A pending one is re-armed because onBackground cancelled its alarm.
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            needRefresh = true;
                            refresh();
                        } else {
                            setAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            // When a refresh has just started, an expired check-in deadline is
                            // only cleared, so the refetched setting decides instead of a second
                            // dialog opening.
                            if (needRefresh) checkInAlarmTime = 0;
                            else doCheckIn();
                        } else {
                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Only the alarms are cancelled; the deadlines stay so the next start can
                    // restore them.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        fetchCheckInSetting(data -> handleCheckInState(context, listener, data));
    }

    public void refresh() {
        // Clearing the newcomer deadline makes the newcomer-reward branch of handleCheckInState
        // eligible again; resetAndStart does the same.
        newcomerAlarmTime = 0;
        startCheckIn(activity, null);
    }

    public void startFromHome(Activity context) {
        initWithSource(context, (short) 2);
    }

    public boolean isNewcomerSource() {
        return source != 2;
    }

    public void markDismissed() {
        newcomerDismissed = true;
    }

    public void resetAndStart(OnAdEventListener listener) {
        newcomerAlarmTime = 0;
        startCheckIn(activity, listener);
    }

    public CheckInSetting getCheckInSetting() {
        return checkInData.getValue();
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Always cancels the current check-in alarm and clears its deadline, and sets a new one only
     * when autoShow is on. With attempts left it waits one interval. With 7 or more consecutive
     * days and none left, nothing is scheduled.
     */
    public void scheduleNextCheck() {
        scheduleNextCheck(getCheckInSetting());
    }

    private void scheduleNextCheck(CheckInSetting data) {
        cancelAlarm(buildCheckInIntent());
        checkInAlarmTime = 0;
        if (data != null && data.autoShow) {
            if (data.continuousDays < 7 && data.remainingTimes <= 0) {
                // wait until the end of the day, but at least one interval
                long elapsedRealtime = DateUtils2.getDayEndMillis() - System.currentTimeMillis();
                // For example, 4 minutes to day end (240000 ms) gives 600000 ms, while 2 hours
                // gives 7200000 ms.
                checkInAlarmTime = SystemClock.elapsedRealtime() + (elapsedRealtime <= intervalMillis ? intervalMillis : elapsedRealtime);
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            } else if (data.remainingTimes > 0) {
                checkInAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            }
        }
    }
}
