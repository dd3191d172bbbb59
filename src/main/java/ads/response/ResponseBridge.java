/*
 * Passes ResponseCallback results to NewcomerCheckinActivity.ResultListener through notifyResult
 * with the arguments unchanged. Failure and cancel go to ResponseDispatcher, so the listener is
 * called only from onResponse.
 */
package ads.response;

import app.core.newcomer.ui.NewcomerCheckinActivity;

import ads.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class ResponseBridge
        implements ResponseCallback {
    public final NewcomerCheckinActivity.ResultListener owner;

    public ResponseBridge(NewcomerCheckinActivity.ResultListener resultListener) {
        this.owner = resultListener;
    }

    @Override
    public final void onResponse(boolean z, String s) {
        owner.notifyResult(z, s);
    }

    @Override
    public void onFailure(String s) {
        ResponseDispatcher.dispatchFailure(this, s);
    }

    @Override
    public void onComplete() {
        ResponseDispatcher.dispatchComplete(this);
    }
}
