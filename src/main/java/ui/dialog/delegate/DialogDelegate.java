/*
 * Adapts response callbacks to the application: a completion result is passed to the application's
 * requestCleanup, and each message is forwarded through CallbackHelper with this listener as its
 * source.
 */
package ui.dialog.delegate;

import app.feature.common.core.BaseApplication;

import app.request.CallbackHelper;
import app.request.ResponseListener;

public final class DialogDelegate implements ResponseListener {

    public final BaseApplication delegate;

    public DialogDelegate(BaseApplication application) {
        this.delegate = application;
    }

    @Override
    public final void onComplete(boolean result) {
        this.delegate.requestCleanup(result);
    }

    @Override
    public void onError(String message) {
        CallbackHelper.notifyListener(this, message);
    }
}
