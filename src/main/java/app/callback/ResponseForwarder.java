/*
 * Forwards a ResponseCallback to one WithdrawDialog: onResponse passes the flag and message
 * straight to handleVideoResult.
 */
package app.callback;

import app.withdraw.WithdrawDialog;

import app.ads.api.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class ResponseForwarder implements ResponseCallback {
    public final WithdrawDialog delegate;

    public ResponseForwarder(WithdrawDialog dialog) {
        this.delegate = dialog;
    }

    @Override // app.ads.api.ResponseCallback
    public final void onResponse(boolean loginState, String message) {
        this.delegate.handleVideoResult(loginState, message);
    }

    /**
     * Failure and completion skip the dialog; this forwarder itself goes to ResponseDispatcher's
     * static handlers, with the message on failure.
     */
    @Override // app.ads.api.ResponseCallback
    public void onFailure(String message) {
        ResponseDispatcher.dispatchFailure(this, message);
    }

    @Override // app.ads.api.ResponseCallback
    public void onComplete() {
        ResponseDispatcher.dispatchComplete(this);
    }
}
