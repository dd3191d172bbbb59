/*
 * Connects AdListener events to NewcomerRewardDialog: a visibility change calls closeWithState
 * with the same boolean. Every other event, including errors and loads, goes to AdEventDispatcher
 * with this bridge as the source.
 */
package ads.response;

import app.newcomer.checkin.NewcomerRewardDialog;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

public final class AdListenerBridge
        implements AdListener {
    public final NewcomerRewardDialog owner;

    public AdListenerBridge(NewcomerRewardDialog owner) {
        this.owner = owner;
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
    public void onError(int errorCode, String errorMessage) {
        AdEventDispatcher.dispatchError(this, errorCode, errorMessage);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        NewcomerRewardDialog.callCloseDialog(owner, visible);
    }

    @Override
    public void onAdLoaded() {
        AdEventDispatcher.dispatchLoaded(this);
    }
}
