package app.ads;

import android.os.Handler;

/**
 * Runs a task on a handler after a delay, and again after each period when it repeats.
 */
public class DelayedTaskRunner {

    private final Handler handler;

    public DelayedTaskRunner(Handler handler) {
        this.handler = handler;
    }

    public void postTask(final Runnable task, final long delayMillis, final boolean repeat) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeat) {
                    handler.postDelayed(this, delayMillis);
                }
            }
        }, delayMillis);
    }
}
