/*
 * Named service shown on an Activity with an autoCloseDelay, reporting back through ResultCallback
 * with a success flag and channel.
 */
package auth;

import android.app.Activity;

/**
 * Service with callback
 */
public interface ServiceWithCallback extends NamedService {

    interface ResultCallback {
        void onResult(boolean success, String channel);
    }

    @Override
    String getName();

    void showWithCallback(Activity activity, int autoCloseDelay, ResultCallback callback);

    /**
     * The binding of the JS bridge, run as showWithCallback.
     */
    default void startBind(Activity activity, int autoCloseDelay, ResultCallback callback) {
        showWithCallback(activity, autoCloseDelay, callback);
    }
}
