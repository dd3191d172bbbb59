/*
 * Drives the periodic visit counting. Each message with what 1 calls AnalyticsReporter.countVisit
 * and then reposts a copy of itself, delayed by the seconds in arg1, so one seeded message repeats
 * for as long as the looper runs.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Handler for scheduling visit count uploads.
 *
 * It keeps sending itself the same message so work is periodic.
 */
public class UploadHandler extends Handler {

    /**
     * @param looper The looper that will process delayed messages.
     */
    public UploadHandler(@NonNull Looper looper) {
        super(looper);
    }

    /**
     * Handles delayed messages to upload visit counts.
     *
     * @param msg message posted by {@link LooperThread}.
     */
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what != 1) {
            return;
        }
        AnalyticsReporter.countVisit();
        int nextDelaySeconds = msg.arg1;
        // Message.obtain(msg) copies what and arg1, because the handled message is recycled after
        // dispatch; for example, arg1 30 reposts after 30,000 ms.
        this.sendMessageDelayed(Message.obtain(msg), nextDelaySeconds * 1000L);
    }
}
