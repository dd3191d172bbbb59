/*
 * Routes a ResponseCallback to SplashActivity: only onResponse reaches the activity, through
 * notifySplashError with both arguments unchanged, while failures and cancels go to
 * ResponseDispatcher with this adapter as the source.
 */
package ads.bridge;

import app.core.splash.ui.screen.SplashActivity;

import ads.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class ResponseAdapter
        implements ResponseCallback {
    public final SplashActivity owner;

    public ResponseAdapter(SplashActivity splashActivity) {
        this.owner = splashActivity;
    }

    @Override
    public final void onResponse(boolean z, String s) {
        owner.notifySplashError(z, s);
    }

    @Override
    public void onFailure(String s) {
        ResponseDispatcher.dispatchFailure(this, s);
    }

    @Override
    public void onCancel() {
        ResponseDispatcher.dispatchCancel(this);
    }
}
