package ads2;

/**
 * Listener types of the ad loaders under the names the feed-ad wrappers use.
 */
public interface AdCallbacks2 {

    /** Error, show and click of a feed or interstitial ad (main thread). */
    interface NativeAdListener extends InterstitialAdLoader2.NativeAdListener {
    }
}
