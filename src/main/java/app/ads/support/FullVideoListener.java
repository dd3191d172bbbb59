/*
 * Receives a loaded mediation TTFullVideoAd, or an error code with a message instead.
 */
package app.ads.support;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoListener extends AdLoadListener {
    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onError(int code, String message);
}
