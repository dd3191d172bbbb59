/*
 * Stand-in for the vendor SDK's click and throttle helper (vch.qqf.common, published nowhere),
 * written from its callers: a click listener that ignores repeated taps, and a runner that drops
 * a call when the same key ran within its window.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class QfqFunctionUtil {
    private static final long CLICK_WINDOW_MS = 800L;
    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    private QfqFunctionUtil() {
    }

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_WINDOW_MS));
    }

    /** Runs action now unless the same key ran less than windowMs ago. */
    public static void throttle(Object key, Runnable action, long windowMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < windowMs) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        action.run();
    }
}
