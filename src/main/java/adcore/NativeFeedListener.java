/*
 * What NativeFeedAdView and its own listener hear of a self-rendered feed ad: shown, failed (the
 * feed callback of the ad loader) and closed.
 */
package adcore;

import vch.qqf.common.loader.QfqAdLoader;

public interface NativeFeedListener extends QfqAdLoader.QfqFeedCallback {
    void onAdClosed();
}
