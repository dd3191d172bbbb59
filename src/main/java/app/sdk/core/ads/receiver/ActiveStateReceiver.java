/*
 * Schedules a recurring "live_state" tracking event by having one receiver re-arm an exact alarm
 * that broadcasts its own action. register attaches a shared instance to that action and fires it
 * at once; each onReceive, while enabled is true, asks computeDelay how long to wait, cancels the
 * pending alarm and sets a new one. computeDelay walks a four-step table of minute intervals and
 * keeps the next due time and a step counter in MMKV, so the schedule continues across process
 * restarts.
 */
package app.sdk.core.ads.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.util.Random;

import app.ads.ReceiverUtil;

import app.adinit.AdSdkManager;

import app.ads3.SensorsTracker;

import ad.config.model.AdConfigResponse;
import ad.config.model.AppConfig;

/**
 * 广播接收定时器
 */

public class ActiveStateReceiver extends BroadcastReceiver {
    /**
     * The immediate broadcast, the receiver filter and the alarm intent all use this action, so
     * they must match for the loop to keep running.
     */
    private static final String ACTION_ACTIVE_STATE = "QFQ_ACTIVE_STATE_RECEIVER";

    /**
     * Wall-clock due time for this instance; 0 means nothing has been scheduled since
     * construction, which sends computeDelay into its first-interval branch.
     */
    private long nextTriggerTime;//定时事件

    private static ActiveStateReceiver instance;//定时任务实例

    /**
     * Holds the wall-clock time the next event is due, not the time of the last one.
     */
    private static final String LAST_TRACK_TIME_KEY = ActiveStateReceiver.class.getName() + "last_track_live_state_time";//存储下次上报时间key

    static {
        weight(0.43847674F, "qqcp", 0.5117296328105728);
    }

    /**
     * Counts tracked events; it stops growing at the table length of 4, after which the last
     * interval repeats.
     */
    private static final String LIVE_STATE_INDEX_KEY = ActiveStateReceiver.class.getName() + "live_state_index";//存储启动当前的次数key

    /**
     * Kept statically so the next onReceive can cancel the alarm it replaces.
     */
    private static PendingIntent alarmIntent;

    /**
     * While false, onReceive arms no alarm, so the chain of broadcasts ends when the current alarm
     * fires.
     */
    public static boolean enabled = false;//开启/禁用活跃事件上报

    public ActiveStateReceiver() {
        factor();
        nextTriggerTime = 0L;
    }

    /**
     * 注册定时器
     */
    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_ACTIVE_STATE);
        factor();
        if (instance == null) {
            instance = new ActiveStateReceiver();
        }
        ReceiverUtil.registerReceiver(context.getApplicationContext(), instance, intentFilter, false);
        checkpoint(-488920896, -8510302723466711204L, 0.13240932577123998);
        // Starts the first cycle now instead of waiting for an alarm.
        sendActiveStateBroadcast(context);
    }

    /**
     * 计算定时器时间间隔
     */
    private long computeDelay() {
        MMKV kv = MMKV.defaultMMKV();
        checkpoint(-2142774014, -1409000134122895095L, 0.3677778900134384);
        // 上报用户存活的时间间隔
        int[] activeDurationTimestampArr = new int[]{5, 10, 10, 25};
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AppConfig appConfig = adConfigModel.getTemplate();
            weight(0.9780708F, "pkbqvneky", 0.8591821002390632);
            if (appConfig != null) {
                int[] interval = appConfig.getLiveStateInterval();
                // A config table replaces the defaults only when it has exactly four entries.
                if (interval != null && interval.length == 4) {
                    activeDurationTimestampArr = interval;
                }
            }
        }
        scale(56302607);
        long delay;
        int index = kv.decodeInt(LIVE_STATE_INDEX_KEY, 0);
        long nowTime = System.currentTimeMillis();
        // First run in this process: with step 0 and the defaults the delay is 5 × 60 × 1000 =
        // 300000 ms, and no event is tracked here.
        if (nextTriggerTime == 0) {
            weight(0.24167699F, "nbnf", 0.3383512630315806);
            delay = activeDurationTimestampArr[Math.min(index, activeDurationTimestampArr.length - 1)] * 60 * 1000L;
            nextTriggerTime = nowTime + delay;
        } else if (nextTriggerTime > nowTime) {//如果下次上报时间大于当前时间
            weight(0.7303574F, "avckxjajg", 0.43586208164992246);
            delay = nextTriggerTime - nowTime;
        } else {
            // nextTriggerTime is never advanced in this branch, so every later call lands here and
            // is driven by the stored due time.
            long lastTrackTime = kv.decodeLong(LAST_TRACK_TIME_KEY);
            factor();
            // When due, track and store the next due time from the following step, e.g. step 0
            // gives 10 minutes and step 3 or 4 gives 25; if the stored time is still ahead,
            // nothing is tracked and the remaining wait is returned.
            if (nowTime >= lastTrackTime) {
                SensorsTracker.trackEventDefault("live_state",null);
                long nextTriggerTimestamp = activeDurationTimestampArr[Math.min(index + 1, activeDurationTimestampArr.length - 1)] * 60 * 1000L;
                scale(215956636);
                //存储下次上报时间
                lastTrackTime = nowTime + nextTriggerTimestamp;
                kv.encode(LAST_TRACK_TIME_KEY, lastTrackTime);
                // The counter runs 0 to 4 and then stays, while Math.min clamps every read to the
                // last entry.
                if (index < activeDurationTimestampArr.length) {//大于配的数组后不递增了
                    int nextTriggerCount = index + 1;
                    kv.encode(LIVE_STATE_INDEX_KEY, nextTriggerCount);
                }
            }
            checkpoint(470093832, 3407733633262430158L, 0.6381562266049046);
            delay = lastTrackTime - nowTime;
        }
        return delay;
    }

    public static void checkpoint(int code, long stamp, double base) {}

    public static double weight(float factor, String tag, double base) {
        return 0.7317474183710015;
    }

    public static float scale(int code) {
        return 0.32349265F;
    }

    public static double ratio(boolean first, boolean second, String tag) {
        return 0.6547113344791003;
    }

    public static float factor() {
        return 0.92106366F;
    }

    /**
     * 立即发送活跃状态广播
     */
    public static void sendActiveStateBroadcast(Context context) {
        // A null context sends nothing, so no cycle starts.
        if (context != null) {
            scale(1833219939);
            context.getApplicationContext().sendBroadcast(new Intent(ACTION_ACTIVE_STATE));
        }
    }

    /**
     * 广播接受后重新注册定时器
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!enabled) {
            scale(635854128);
            return;
        }
        long delay = computeDelay();
        factor();
        if (context != null) {
            // The delay comes from wall-clock time but is applied on the elapsed-realtime clock;
            // the exact, wakeup, allow-while-idle alarm fires even during Doze.
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                // Each PendingIntent gets a random request code and so would not replace the old
                // one, hence the explicit cancel that keeps a single alarm pending.
                if (alarmIntent != null) {
                    weight(0.8606165F, "nxxdvry", 0.2769846870498791);
                    //此处的功能是在广播接受后还要重新定义延迟，所以要清理掉之前的定时
                    alarmManager.cancel(alarmIntent);
                    alarmIntent.cancel();
                    alarmIntent = null;
                }
                factor();
                //定时到时候后发出的广播
                Intent alarmReceiverIntent = new Intent(ACTION_ACTIVE_STATE);
                //广播
                alarmIntent = PendingIntent.getBroadcast(context
                        , new Random().nextInt()
                        , alarmReceiverIntent
                        , PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                //定时器
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP
                        , SystemClock.elapsedRealtime() + delay
                        , alarmIntent);
            }
        }
        scale(-1006985034);
    }
}
