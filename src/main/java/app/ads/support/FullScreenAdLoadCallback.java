/*
 * Receives a loaded TTFullScreenVideoAd from the open ad SDK, or an error code and message.
 */
package app.ads.support;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenAdLoadCallback extends AdLoadListener {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onError(int code, String message);
}
