/*
 * Forwards ResponseCallback results to SplashActivity.SplashCallback through notifySplashError,
 * keeping the argument order. Failure and cancel go to ResponseDispatcher instead, so the callback
 * never hears of them from this adapter.
 */
package ads.bridge;

import app.core.splash.ui.screen.SplashActivity.SplashCallback;

import ads.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class NestedResponseAdapter
        implements ResponseCallback {
    public final SplashCallback owner;

    public NestedResponseAdapter(SplashCallback callback) {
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
    public void onCancel() {
        ResponseDispatcher.dispatchCancel(this);
    }
}
