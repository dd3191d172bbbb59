/*
 * AdListener adapter for an EgretGameActivity$1 target. Load, show, click, error and dismiss
 * events go to AdEventDispatcher with this bridge as the listener; visibility changes alone are
 * delivered to the target.
 */
package app.ads.bridge;

import pub.core.egret.ui.main.EgretGameActivity$1;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

public final class AnonymousAdBridge implements AdListener {

    public final EgretGameActivity$1 activity;
    public AnonymousAdBridge(EgretGameActivity$1 activity) { this.activity = activity; }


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
        // Unlike ActivityAdBridge, the target receives the change through its own
        // onVisibilityChanged method, with the flag unchanged.
        activity.onVisibilityChanged(visible);
    }
}
