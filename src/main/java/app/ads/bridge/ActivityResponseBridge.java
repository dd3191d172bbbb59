/*
 * Adapts ResponseCallback to an EgretGameActivity: a response result goes straight to the
 * activity, while failure and completion are handed to ResponseDispatcher with this bridge as the
 * callback.
 */
package app.ads.bridge;

import pub.core.egret.ui.main.EgretGameActivity;

import app.ads.api.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class ActivityResponseBridge implements ResponseCallback {

    public final EgretGameActivity activity;

    public ActivityResponseBridge(EgretGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // The success flag and message pass through unchanged.
        activity.onAdLoadResult(success, msg);
    }

    @Override
    public void onFailure(String error) {
        ResponseDispatcher.dispatchFailure(this, error);
    }

    @Override
    public void onComplete() {
        ResponseDispatcher.dispatchComplete(this);
    }
}
