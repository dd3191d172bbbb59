package app.config2;

import android.content.Context;
import android.view.View;

/**
 * The loading-view contract that the ad SDK registers with config.ConfigLoader: a factory gives
 * the view for a loading state (2 = finished) of the page that asks.
 */
public class AdLoader {

    public interface ViewFactory {
        View getView(AdEventListener listener, View convertView, int type);
    }

    /** The page that shows the loading view: its context and what a retry runs. */
    public interface AdEventListener {
        Context getContext();

        Runnable getCallback();
    }
}
