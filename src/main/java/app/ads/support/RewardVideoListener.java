/*
 * Receives a loaded mediation TTRewardAd, or an error code and message.
 */
package app.ads.support;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardVideoListener extends AdLoadListener {
    void onRewardAdLoad(TTRewardAd ad);

    void onError(int code, String message);
}
