/*
 * Same routing as the activity response bridge, but for an EgretGameActivity$1 target: onResponse
 * calls its onAdLoadResult, while failure and completion go to ResponseDispatcher with this bridge
 * as the callback.
 */
package app.ads.bridge;

import pub.core.egret.ui.main.EgretGameActivity$1;

import app.ads.api.ResponseCallback;
import app.ads.api.ResponseDispatcher;

public final class AnonymousResponseBridge implements ResponseCallback {

    public final EgretGameActivity$1 activity;
    public AnonymousResponseBridge(EgretGameActivity$1 activity) {this.activity = activity; }


    @Override
    public final void onResponse(boolean success, String msg) {
        // Both arguments pass through unchanged.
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
