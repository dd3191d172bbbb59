/*
 * Adapts a ResponseListener to SplashActivity: each completion result is paired with the flag
 * fixed at construction and passed to setupMainPageWithFlags, while failures go to CallbackHelper
 * with this callback as the source.
 */
package ads.bridge;

import app.core.splash.ui.screen.SplashActivity;

import app.request.CallbackHelper;
import app.request.ResponseListener;

public final class ToggleCallback
        implements ResponseListener {
    public final SplashActivity owner;
    public final boolean flag;

    public ToggleCallback(SplashActivity owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void onComplete(boolean z) {
        owner.setupMainPageWithFlags(flag, z);
    }

    @Override
    public void onFailure(String s) {
        CallbackHelper.notifyListener(this, s);
    }
}
