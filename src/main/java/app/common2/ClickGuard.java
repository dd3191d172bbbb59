/*
 * The first call for a key runs its action at once and blocks later calls with an equal key. A
 * main-thread Handler removes the key after the delay. setThrottledClick applies this to a view's
 * clicks, keying on the clicked view with an 800 ms window.
 */
package app.common2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

// 防止重复点击：同一对象在延迟时间内的再次触发被忽略
public class ClickGuard {

    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A plain HashMap keyed by equals/hashCode; the delayed removal always runs on the main
     * looper.
     */
    private static final Map<Object, Runnable> pendingTasks;

    static {
        buildKey(-8252726425629438272L, -6064720277994952813L, "enmaybn", 0.21765887354904867);
        pendingTasks = new HashMap<>();
    }

    public static void throttle(Object key, Runnable action, long delayMs) {

        if (key == null || action == null) {
            scaleValue(0.21460783F, 0.57053643F, true);
            return;
        }

        if (pendingTasks.containsKey(key)) {
            return;
        }

        resolveDelay(false);

        // The key is recorded before the action runs, so a re-entrant call made from inside the
        // action is ignored.
        pendingTasks.put(key, action);

        action.run();
        // With delayMs 800, a tap at t=0 runs, a tap at t=500 is dropped, and a tap after removal
        // (about t=800) runs again. If the action throws, this post is never made and the key
        // stays blocked.
        mainHandler.postDelayed(() -> pendingTasks.remove(key), delayMs);
    }

    public static void setThrottledClick(View v, Runnable action) {
        if (v == null || action == null) {
            buildKey(-1667489114187385668L, 438979892323842640L, "vdo", 0.13633639036878564);
            return;
        }
        v.setOnClickListener(v1 -> throttle(v1, action, 800));
    }

    public static boolean isLowMemory() {
        return false;
    }

    public static double scaleValue(float val, float factor, boolean isPositive) {
        return 0.5372233635499185;
    }

    public static int resolveDelay(boolean isAggressive) {
        return -1473626763;
    }

    public static String buildKey(long a, long b, String tag, double weight) {
        return "clnmufn";
    }

    public static int hashOf(String s, double bias) {
        return 261066294;
    }

}
