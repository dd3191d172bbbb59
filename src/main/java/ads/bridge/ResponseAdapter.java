/*
 * Routes a ResponseCallback to BaseMainActivity: only onResponse reaches the activity, through
 * notifySplashError with both arguments unchanged, while failures and cancels go to
 * ResponseDispatcher with this adapter as the source.
 */
package ads.bridge;

import com.cynovia.app.ui.main.BaseMainActivity;

import ads.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class ResponseAdapter
        implements ResponseCallback {
    public final BaseMainActivity owner;

    public ResponseAdapter(BaseMainActivity splashActivity) {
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
    public void onComplete() {
        ResponseDispatcher.dispatchComplete(this);
    }
}
