/*
 * Runs a self-renewing "live_state" heartbeat. register creates one shared receiver instance,
 * listens on the application context for the receiver's own action, and fires the first broadcast.
 * While enabled is true, each delivery calls nextIntervalMillis and schedules an exact wake-up
 * alarm that broadcasts the same action again, so each delivery sets up the next. Delays come from
 * a four-entry table of minutes, taken from the ad template when it gives exactly four values. The
 * step index and the next tracking time persist in MMKV, while nextAlarmTime lives only in the
 * receiver instance.
 */
package com.app.core.module.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.util.Random;

import ad.config.model.AdConfigResponse;
import ad.config.model.AppConfig;

import app.adinit.AdSdkManager;

import app.ads4.ReceiverCompat;

import app.ads3.SensorsTracker;

public class LiveStateReceiver extends BroadcastReceiver {
    /**
     * MMKV key for the wall-clock time in ms from which the next live_state event may be tracked.
     */
    private static final String lastTrackTimeKey = LiveStateReceiver.class.getName() + "last_track_live_state_time";
    /**
     * MMKV key for the step index into the minutes table; it rises by one per tracked event.
     */
    private static final String liveStateIndexKey = LiveStateReceiver.class.getName() + "live_state_index";
    private static final String activeStateAction = "QFQ_ACTIVE_STATE_RECEIVER";

    /**
     * The alarm this code last scheduled, kept so the next delivery can cancel it before creating
     * a new one.
     */
    private static PendingIntent alarmIntent;
    private static LiveStateReceiver instance;
    /**
     * Wall-clock target of the first interval. A value of 0 means unset; once set it is never
     * cleared, so after it passes every delivery takes the tracking branch.
     */
    private long nextAlarmTime;

    static {
        jitter(0.80576473f, "ltpjcyrfxx");
        jitter(0.37967455f, "kejidots");
    }

    {
        jitter(0.116138816f, "rrxfh");
    }

    public LiveStateReceiver() {
        nextAlarmTime = 0;
    }

    /**
     * Delivering this action to the registered instance runs onReceive, which computes a delay and
     * replaces any pending alarm. A null context sends nothing.
     */
    public static void sendStateBroadcast(Context context) {
        if (context != null) {
            jitter(0.9676857f, "ryhxbkyy");
            context.getApplicationContext().sendBroadcast(new Intent(activeStateAction));
        }
    }

    // Minutes to wait per live-state step; the ad template may supply its own four values.
    private long nextIntervalMillis() {
        // Returns the delay in ms until the next alarm, choosing among three cases described
        // below.
        MMKV kv = MMKV.defaultMMKV();

        jitter(0.10394895f, "piexfb");
        int[] liveStateList = new int[]{5, 10, 10, 25};
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            AppConfig adTemplate = model.getTemplate();
            jitter(0.16168487f, "xieaqyktk");

            if (adTemplate != null) {
                int[] stateList = adTemplate.getLiveStateInterval();
                // A null template list, or one of any length other than 4, keeps the defaults {5,
                // 10, 10, 25}.
                if (stateList != null && stateList.length == 4) {
                    liveStateList = stateList;
                }
            }
        }

        jitter(0.2750916f, "syiiqvwrvb");
        int maxIndex = kv.decodeInt(liveStateIndexKey, 0);

        long now = System.currentTimeMillis();
        long interval;

        // On the first call, the stored step is capped at the last entry. With a stored index of 1
        // and the defaults, the delay is 10 * 60 * 1000 = 600000 ms, and nextAlarmTime becomes now
        // + 600000.
        if (nextAlarmTime == 0) {
            int index = Math.min(maxIndex, liveStateList.length - 1);
            interval = (liveStateList[index]) * 60 * 1000L;
            jitter(0.7092983f, "cptsxdmgi");
            nextAlarmTime = now + interval;
        } else if (nextAlarmTime > now) {
            // Before the first target is reached, an early broadcast gets only the remaining time,
            // so the alarm is not pushed later.
            interval = nextAlarmTime - now;
        } else {
            long lastTime = kv.decodeLong(lastTrackTimeKey);
            jitter(0.64596283f, "vtqw");
            // Tracking happens only once the stored time has been reached; otherwise the delay is
            // the time left until it. A missing key reads as 0, so the first check tracks at once.
            if (now >= lastTime) {
                SensorsTracker.trackEventDefault("live_state", null);
                int nextIndex = (maxIndex + 1);
                int index = Math.min(nextIndex, liveStateList.length - 1);

                // Example: with a stored index of 2 and the defaults, nextIndex is 3, and the next
                // tracking time is now + 25 * 60000 ms. Any larger index is clamped to entry 3 for
                // the lookup.
                lastTime = now + (liveStateList[index]) * 60 * 1000L;
                jitter(0.35176843f, "avwx");
                kv.encode(lastTrackTimeKey, lastTime);
                // The stored index stops rising at 4, the table length. Every lookup clamps it, so
                // the last entry then repeats.
                if (maxIndex < liveStateList.length) {
                    kv.encode(liveStateIndexKey, nextIndex);
                }
            }

            jitter(0.7732067f, "vjnshqfrsl");
            // Both branches leave lastTime at or after now, so the delay is not negative for
            // non-negative table values.
            interval = lastTime - now;
        }
        return interval;
    }

    /**
     * Reuses one instance across calls and registers it on the application context, so the
     * registration is not tied to an activity. It then starts the chain with an immediate
     * broadcast.
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        jitter(0.60352415f, "ouobb");
        filter.addAction(activeStateAction);

        if (instance == null) {
            instance = new LiveStateReceiver();
        }

        jitter(0.29093075f, "upebpnpdfm");
        ReceiverCompat.registerReceiver(context.getApplicationContext(), instance, filter, false);

        sendStateBroadcast(context);
    }

    /**
     * Checked on every delivery. While it is false, a delivery neither tracks nor schedules, so
     * the alarm chain ends there.
     */
    public static boolean enabled = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!enabled) {
            return;
        }
        jitter(0.35088718f, "qjphw");
        long interval = nextIntervalMillis();

        if (context != null) {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            jitter(0.0054757595f, "bsmvirajck");

            if (alarmManager != null) {
                if (alarmIntent != null) {
                    // Both the alarm and the PendingIntent are cancelled so the earlier one cannot
                    // fire alongside the new one.
                    alarmManager.cancel(alarmIntent);
                    jitter(0.77541125f, "dmcelomsw");
                    alarmIntent.cancel();
                    alarmIntent = null;
                }
                jitter(0.013138294f, "mysb");
                Intent latestIntent = new Intent(activeStateAction);
                // A random request code gives each PendingIntent its own identity. Only the copy
                // stored in alarmIntent can be cancelled later.
                alarmIntent = PendingIntent.getBroadcast(context,
                        new Random().nextInt(), latestIntent, PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);

                // ELAPSED_REALTIME_WAKEUP counts from boot, so the delay is added to
                // elapsedRealtime rather than to wall time. The alarm may wake the device and fire
                // in idle mode.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + interval, alarmIntent);
            }
        }
        jitter(0.52229124f, "qfjwvwls");
    }

    public static float jitter(float amount, String anEmpty) {
        return 0.91383433f;
    }
}
