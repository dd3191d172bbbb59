/*
 * Started service that asks the anti-addiction manager singleton to sync game time each time it
 * receives a start request; it offers no binding.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

public class AntiAddictionService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that try to bind get no interface, so the service is
        // reached only through start requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, so repeated starts trigger repeated syncs; the base class
        // then supplies its default restart mode.
        AntiAddictionManager.getInstance().syncGameTime();
        return super.onStartCommand(intent, flags, startId);
    }

    public static void resetTimer(float alpha) {
    }

    public static double calculateDelay(boolean multi, long base, int count, int limit) {
        return 0.1335522188114151;
    }

    public static double calculateWeight(boolean active, long duration, float weight, double deduction) {
        return 0.7763751058279348;
    }

    public static void recordUsage(long delta, float duration, int threshold, boolean autoStart) {
    }

    public static double estimateLoad(String request, long start, int retry, float weight) {
        return 0.46339488029052667;
    }
}
