/*
 * The native-ad listener that AdManager hands to the feed ad; it passes each event on to the
 * caller's FeedListener, which may be null.
 */
package adapi;

import ads.NativeAd2;

public class FeedAdListener implements NativeAd2.NativeListener {
    private final FeedListener listener;

    public FeedAdListener(FeedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }
}
