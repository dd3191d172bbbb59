/*
 * Adapts AdListener to an EgretGameActivity. Load, show, click, error and dismiss events are
 * passed to AdEventDispatcher with this bridge as the listener; only visibility changes reach the
 * activity directly.
 */
package app.ads.bridge;

import pub.core.egret.ui.main.EgretGameActivity;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

public final class ActivityAdBridge implements AdListener {

    public final EgretGameActivity activity;

    public ActivityAdBridge(EgretGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdEventDispatcher.dispatchLoaded(this);
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.dispatchShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchClick(this);
    }

    @Override
    public void onError(int error, String msg) {
        AdEventDispatcher.dispatchError(this, error, msg);
    }

    @Override
    public void onDismiss() {
        AdEventDispatcher.dispatchDismiss(this);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // A visibility change is reported to the activity through onDialogDismissed, carrying the
        // visible flag unchanged.
        activity.onDialogDismissed(visible);
    }
}
