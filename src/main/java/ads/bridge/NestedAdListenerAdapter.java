/*
 * Routes AdListener events the same way as the activity-level adapter, but toward
 * BaseMainActivity. Visibility changes go to its onSplashSkipped, and every other
 * event goes to AdEventDispatcher with this adapter passed along.
 */
package ads.bridge;

import com.cynovia.app.ui.main.BaseMainActivity;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

public final class NestedAdListenerAdapter
        implements AdListener {
    public final BaseMainActivity owner;

    public NestedAdListenerAdapter(BaseMainActivity callback) {
        this.owner = callback;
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
    public void onError(int i, String s) {
        AdEventDispatcher.dispatchError(this, i, s);
    }

    @Override
    public final void onVisibilityChanged(boolean b) {
        owner.onSplashSkipped(b);
    }

    @Override
    public void onAdLoaded() {
        AdEventDispatcher.dispatchLoaded(this);
    }
}
