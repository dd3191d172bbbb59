/*
 * Gives default bodies for the interstitial native ad listener's error, show and click events.
 * Each body makes a trackEvent call whose result is discarded, so subclasses override only what
 * they need.
 */
package ad.qfq;

import ads2.InterstitialAdLoader2;

public abstract class QfqAdEventAdapter implements InterstitialAdLoader2.NativeAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        String log = "onError:[code=" + code + ", msg=" + msg + "]";
        trackEvent(0.16088134F, 0.2786531981943673, 0.4261276F, -1484417914);
    }

    @Override
    public void onAdShow() {
        trackEvent(0.34028023F, 0.39125523166821097, 0.8400457F, 295024866);
    }

    @Override
    public void onAdClicked() {
        trackEvent(0.31761956F, 0.9510743182033033, 0.14520729F, -326133431);
    }

    /**
     * Ignores all four arguments and always returns the same float.
     */
    public static float trackEvent(float scale, double ratio, float offset, int code) {
        return 0.49081433F;
    }
}
