/*
 * Reward-video listener that AdManager extends: it turns the reward ad's events into the names
 * AdManager overrides. Showing is onVideoStart, closing is onVideoComplete (the reward is
 * granted then), a show error carrying a channel and scene is onRewardVerify, a plain failure is
 * onError.
 */
package adapi;

import ads.RewardAd;

public abstract class AdIdValidator implements RewardAd.RewardListener {

    public void onError(int code, String message) {
    }

    public void onAdVideoBarClick() {
    }

    public void onVideoComplete(String extra) {
    }

    public void onRewardVerify(int rewardVerify, String rewardAmount, String code, String missionId) {
    }

    public void onSkippedVideo() {
    }

    public void onVideoStart(String orderId) {
    }

    @Override
    public void onRewardPlayed(String redPackageParam) {
        onVideoStart(redPackageParam);
    }

    @Override
    public void onRewardClosed(String id) {
        onVideoComplete(id);
    }

    @Override
    public void onRewardResult(int errorCode, String result, String id, String redPackageParam) {
        onRewardVerify(errorCode, result, id, redPackageParam);
    }

    @Override
    public void onRewardFailed(int errorCode, String msg) {
        onError(errorCode, msg);
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }
}
