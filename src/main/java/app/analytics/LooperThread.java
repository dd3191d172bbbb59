/*
 * Background thread that gives visit counting its own Looper. run prepares the looper, seeds an
 * UploadHandler with one message (what 1, arg1 set to the delay in seconds) delayed by that many
 * seconds, then loops until the looper is quit.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A thread running a {@link Looper} to handle periodic visit count messages.
 *
 * The thread schedules the next message via a {@link UploadHandler}.
 */
public class LooperThread extends Thread {

    /**
     * Static, so it is shared by every instance: only the first thread to run seeds the handler,
     * and later ones return at once.
     */
    private static boolean started = false;

    private final int delaySeconds;

    /**
     * @param delayInSeconds delay between consecutive visit count checks.
     */
    public LooperThread(int delayInSeconds) {
        this.delaySeconds = delayInSeconds;
    }

    /**
     * Starts a single looper instance and schedules the first visit count job.
     */
    @Override
    public void run() {
        super.run();
        synchronized (LooperThread.class) {
            if (started) {
                return;
            }
            started = true;
        }
        // prepare must come before myLooper, or the handler would get no looper; Looper.loop then
        // blocks, so run does not return while the looper runs.
        Looper.prepare();
        Handler handler = new UploadHandler(Looper.myLooper());
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = this.delaySeconds;
        handler.sendMessageDelayed(msg, this.delaySeconds * 1000L);
        Looper.loop();
    }
}
