/*
 * Runs a task repeatedly on a Handler with a fixed delay between runs. Each task gets one wrapper,
 * so posting the same task again replaces its pending run instead of adding a second one. post
 * creates the wrapper once and schedules it, the wrapper schedules itself again after each run,
 * and cancel removes the pending wrapper.
 */
package app.ads4;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖丢弃
 */
public class DebouncedRunner {

    /**
     * Maps each caller's task to its wrapper. The Handler only ever sees the wrapper, so removal
     * must look the wrapper up here.
     */
    private Map<Runnable, Runnable> callbacks;
    private Handler handler;

    public DebouncedRunner(Handler handler) {
        callbacks = new HashMap<>();
        this.handler = handler;
    }

    public static void runDelayed(DebouncedRunner debouncer, Runnable runnable, long delay) {
        debouncer.schedule(runnable, delay);
    }

    private void schedule(Runnable runnable, long delay) {
        Runnable runnable1 = callbacks.get(runnable);
        // Removing before posting keeps at most one pending run per task and restarts its delay
        // from now.
        handler.removeCallbacks(runnable1);
        handler.postDelayed(runnable1, delay);
    }

    public void cancel(Runnable runnable) {
        if (callbacks.containsKey(runnable)) {
            handler.removeCallbacks(callbacks.get(runnable));
        }
    }

    public void post(Runnable runnable, long delay, boolean runNow) {
        if (runNow) {
            // With runNow the task runs once on the caller's thread before the first delayed run,
            // so a 1000 ms delay gives runs at 0, 1000, 2000 ms.
            runnable.run();
        }
        Runnable callback = callbacks.get(runnable);
        if (callback == null) {
            callback = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    // Post the same callback again
                    DebouncedRunner.runDelayed(DebouncedRunner.this, runnable, delay);
                }
            };
            // The wrapper is stored only once, so later posts of the same task reuse it and keep
            // the delay chosen at the first post.
            callbacks.put(runnable, callback);
        }
        schedule(runnable, delay);
    }

    public void postDelayed(Runnable runnable, long delay) {
        post(runnable, delay, false);
    }

}
