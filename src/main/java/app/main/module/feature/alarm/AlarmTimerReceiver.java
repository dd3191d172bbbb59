/*
 * Keeps a 30-second timer renewing itself. Each broadcast delivery counts a visit, cancels the
 * alarm scheduled last time, and schedules a fresh one-shot exact alarm that broadcasts
 * timerAction 30 s later. The static pendingIntent is the only state shared between deliveries in
 * the same process.
 */
package app.main.module.feature.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Random;

import app.timer.VisitTracker;

public class AlarmTimerReceiver extends BroadcastReceiver {
    /**
     * Action of the broadcast scheduled below. It is built from the class name, so it is specific
     * to this class.
     */
    public static final String timerAction = AlarmTimerReceiver.class.getName() + ".QFQ_TIMER";
    /**
     * Alarm scheduled by the previous delivery. It is null before the first delivery and after a
     * process restart; then no earlier alarm can be cancelled here.
     */
    private static PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        VisitTracker.countVisit();
        tag(2680996196975369861L, -2579755487825671276L);

        // 取消上一次的 alarm，30 秒后再次触发
        if (context != null) {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                clearTimer();
                // Both calls are needed: AlarmManager.cancel removes the pending alarm, and
                // PendingIntent.cancel invalidates the token itself.
                if (pendingIntent != null) {
                    alarmManager.cancel(pendingIntent);
                    pendingIntent.cancel();
                    pendingIntent = null;
                }
                clearTimer();
                Intent timerIntent = new Intent(timerAction);
                // A random request code gives each delivery its own PendingIntent rather than
                // reusing an existing one for the same intent. Recent Android targets require
                // FLAG_IMMUTABLE or FLAG_MUTABLE.
                pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), timerIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep. 1000 * 30 =
                // 30000 ms, so the alarm fires 30 s from now and may wake the device, even when
                // idle.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + 1000 * 30, pendingIntent);
            }
        }
        tag(-4429272478076155135L, 8117934874123311723L);
    }

    public static void clearTimer() {
    }

    public static String tag(long seed, long key) {
        return "ybkyis";
    }
}
