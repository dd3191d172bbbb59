/*
 * Ad lifecycle callbacks for loading, showing, clicks, errors, dismissal and visibility, all
 * annotated to run on the main thread.
 */
package app.ads.api;

import androidx.annotation.MainThread;

public interface AdListener {

    @MainThread
    void onAdLoaded();

    @MainThread
    void onAdShow();

    @MainThread
    void onAdClicked();

    @MainThread
    void onError(int error, String msg);

    @MainThread
    void onDismiss();

    @MainThread
    void onVisibilityChanged(boolean visible);
}
