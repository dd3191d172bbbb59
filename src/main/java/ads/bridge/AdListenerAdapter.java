/*
 * Bridges AdListener events for BaseMainActivity. Only visibility changes reach the activity,
 * through onSplashSkipped. Click, show, dismiss, error and load events go to AdEventDispatcher
 * with this adapter as the source, so the activity never receives them from here.
 */
package ads.bridge;

import com.cynovia.app.ui.main.BaseMainActivity;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

public final class AdListenerAdapter implements AdListener {
    public final BaseMainActivity owner;

    public AdListenerAdapter(BaseMainActivity splashActivity) {
        this.owner = splashActivity;
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchClick(this);
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.dispatchShow(this);
    }

    @Override
    public void onDismiss() {
        AdEventDispatcher.dispatchDismiss(this);
    }

    @Override
    public void onError(int i, String str) {
        AdEventDispatcher.dispatchError(this, i, str);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        owner.onSplashSkipped(z);
    }

    @Override
    public void onAdLoaded() {
        AdEventDispatcher.dispatchLoaded(this);
    }
}
