package app.config2;

import android.content.Context;
import android.view.View;

/**
 * Loading-status views: a factory builds the view for a status type, for a page that hands in
 * its context and the task that retries it.
 */
public class AdLoader {

    public interface ViewFactory {
        View getView(AdEventListener listener, View convertView, int type);
    }

    public interface AdEventListener {
        Context getContext();

        Runnable getCallback();
    }
}
