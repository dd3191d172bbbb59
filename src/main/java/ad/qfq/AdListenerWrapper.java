/*
 * Adapts interstitial-ad callbacks from InterstitialAdLoader2.NativeAdListener onto a
 * QfqAdEventAdapter. Each of the three callbacks forwards to the adapter only when it is non-null,
 * so a wrapper built with null drops every event. The static helpers return fixed values, and the
 * callbacks discard their results.
 */
package ad.qfq;

import ads2.InterstitialAdLoader2;

public class AdListenerWrapper implements InterstitialAdLoader2.NativeAdListener {
    private final QfqAdEventAdapter listener;

    public AdListenerWrapper(QfqAdEventAdapter adEventAdapter) {
        blendSalt();
        this.listener = adEventAdapter;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        // This call runs whether or not an adapter is set, unlike the helper calls in onAdShow and
        // onError, which sit inside the null check.
        getToken(0.803447F);
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            getToken(0.3807783F);
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            hashOf("hcwcf");
            listener.onError(code, msg);
        }
    }

    public static int blendSalt() {
        return -1406268619;
    }

    public static boolean hashOf(String input) {
        return true;
    }

    public static long getToken(float val) {
        return 3123811462016138627L;
    }

    public static long tokenOf(String input) {
        return 8866083806741774782L;
    }
}
