/*
 * Receives a loaded open ad SDK TTRewardVideoAd, or an error code with a message.
 */
package app.ads.support;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoLoadListener extends AdLoadListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onError(int code, String message);
}
