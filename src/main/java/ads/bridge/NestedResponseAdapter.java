/*
 * Forwards ResponseCallback results to BaseMainActivity through notifySplashError,
 * keeping the argument order. Failure and cancel go to ResponseDispatcher instead, so the callback
 * never hears of them from this adapter.
 */
package ads.bridge;

import com.cynovia.app.ui.main.BaseMainActivity;

import ads.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class NestedResponseAdapter
        implements ResponseCallback {
    public final BaseMainActivity owner;

    public NestedResponseAdapter(BaseMainActivity callback) {
        this.owner = callback;
    }

    @Override
    public final void onResponse(boolean z, String str) {
        owner.notifySplashError(z, str);
    }

    @Override
    public void onFailure(String str) {
        ResponseDispatcher.dispatchFailure(this, str);
    }

    @Override
    public void onComplete() {
        ResponseDispatcher.dispatchComplete(this);
    }
}
