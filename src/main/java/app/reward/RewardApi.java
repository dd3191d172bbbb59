package app.reward;

import android.content.Context;

/**
 * The ad risk service of the ad SDK (AdSdk.getRewardApi): the ad builders ask it before they
 * load, the ad record's risk check reports to it, and the home screen starts its device check.
 */
public interface RewardApi {
    /** Whether the device is marked as a risk; with showTip the user is told. */
    boolean isDisabled(boolean showTip);

    /** Whether today's ad limit was reached. */
    boolean isSuspended();

    /** Whether today's interstitial ads reached their limit. */
    boolean isBlocked();

    /** Whether today's feed ads reached their limit. */
    boolean isOffline();

    void initWithKey(Context context, String appKey);

    void sendRisk(boolean showExitRiskPopup, String riskTag, String detail);

    boolean hasPendingReward();

    boolean showRewardVideo(boolean showTip);

    void playRewardAd();
}
