/*
 * Started service that turns two intent actions into CheckInManager calls.
 * "NewcomerService_newcomer" refreshes the check-in state, and "NewcomerService_check_in" performs
 * a check-in. A null intent or any other action does nothing. Binding is not supported.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.newcomer.checkin2.CheckInManager;

public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused by returning null; the service works only through startService
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android passes a null intent when it restarts a killed service, so the action becomes
        // null and neither branch matches.
        String action = intent == null ? null : intent.getAction();
        reportLatency(6619396125262754443L, 0.5363482995979214, 0.24004143088330154);
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().refresh();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().doCheckIn();
        }
        reportLatency(-2427014797981587524L, 0.4153825963938885, 0.8967976917477849);
        // The restart behaviour is left to the default from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    public static boolean checkReady(float ratio, long time, double weight, float scale) {
        return true;
    }

    public static void logMetrics(float start, float end, int count, String tag) {
    }

    public static int reportLatency(long time, double start, double end) {
        return 1131251372;
    }

    public static int compareTags(String first, String second) {
        return -1430687474;
    }
}
