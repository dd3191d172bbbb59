/*
 * Adapts a MainTabActivity to ResponseListener. Completion results go to the activity's
 * launch-finished flag, and messages go to CallbackHelper with this delegate as the listener.
 */
package app.config7;

import app.base.MainTabActivity;

import app.request.CallbackHelper;
import app.request.ResponseListener;

public final class SdkDelegate implements ResponseListener {
    public final MainTabActivity delegate;

    public SdkDelegate(MainTabActivity activity) {
        this.delegate = activity;
    }

    @Override
    public final void onComplete(boolean finished) {
        this.delegate.setLaunchFinished(finished);
    }

    @Override
    public void onError(String message) {
        CallbackHelper.notifyListener(this, message);
    }

}
