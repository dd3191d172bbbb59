package app.config2;

import android.content.Context;
import android.view.View;

/**
 * Loading-state views: a ViewFactory makes the view that stands for a page while it loads, fails
 * or is empty; the page it stands for is told to retry through its AdEventListener.
 */
public final class AdLoader {

    private AdLoader() {
    }

    /** Makes or updates the status view of a page for the given loading state. */
    public interface ViewFactory {
        View getView(AdEventListener listener, View convertView, int type);
    }

    /** The page whose status is shown: its context and its retry action. */
    public static class AdEventListener {
        private final Context context;
        private final Runnable callback;

        public AdEventListener(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }
}
