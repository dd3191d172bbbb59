/*
 * Runs a task immediately and then ignores further calls with the same key until delayMs has
 * passed. It does this with a static map of keys and a main-looper Handler that clears each key
 * later.
 */
package app.util7;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖工具类，用于防止重复点击
 */
public class DebounceUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Object, Runnable> pendingTasks = new HashMap<>();
    
    /**
     * 防抖执行任务
     * @param key 防抖的唯一标识
     * @param task 要执行的任务
     * @param delayMs 防抖延迟时间（毫秒）
     */
    public static void runDebounced(Object key, Runnable task, long delayMs) {
        if (key == null || task == null) {
            return;
        }
        // With the 800 ms delay, a click at 0 ms runs, one at 500 ms is ignored, and one at 900 ms
        // runs again.
        if (pendingTasks.containsKey(key)) return;
        
        // 执行任务
        pendingTasks.put(key, task);
        task.run();
        
        // 延迟移除任务，防止重复执行
        mainHandler.postDelayed(() -> pendingTasks.remove(key), delayMs);
    }
    
    /**
     * 为View设置防抖点击事件
     * @param view 目标View
     * @param task 点击后执行的任务
     */
    public static void setDebouncedClick(View view, Runnable task) {
        if (view == null || task == null) {
            return;
        }
        // The clicked view itself is the key, so each view is debounced separately.
        view.setOnClickListener(v -> runDebounced(v, task, 800));
    }
}
