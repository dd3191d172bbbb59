/*
 * Adapts AdListener callbacks for one CheckInDialogActivity. Load, show, click, error and dismiss events go to
 * the static AdEventDispatcher, with this adapter passed as their source. Visibility changes skip
 * the dispatcher and call closeWindow on the dialog directly, with the full-screen flag.
 */
package app.adapter;

import app.checkin.dialog2.CheckInDialogActivity;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;

public final class AdListenerAdapter implements AdListener {
    public final CheckInDialogActivity delegate;

    public AdListenerAdapter(CheckInDialogActivity bridge) {
        this.delegate = bridge;
    }

    @Override public void onAdLoaded()   { AdEventDispatcher.dispatchLoaded(this); }
    @Override public void onAdShow()     { AdEventDispatcher.dispatchShow(this); }
    @Override public void onAdClicked()  { AdEventDispatcher.dispatchClick(this); }
    @Override public void onError(int code, String message) {
        AdEventDispatcher.dispatchError(this, code, message);
    }
    @Override public void onDismiss()    { AdEventDispatcher.dispatchDismiss(this); }

    @Override public final void onVisibilityChanged(boolean isFullScreen) {
        delegate.closeWindow(isFullScreen);
    }
}
