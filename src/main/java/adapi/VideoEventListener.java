/*
 * Video-ad listener that AdManager extends: the ad's show (onReward) becomes onVideoStart and its
 * close becomes onVideoComplete.
 */
package adapi;

import ads.VideoAd;

public abstract class VideoEventListener implements VideoAd.VideoListener {

    public void onVideoStart(String orderId) {
    }

    @Override
    public void onVideoComplete(String redPackageParam) {
    }

    @Override
    public void onReward(String redPackageParam) {
        onVideoStart(redPackageParam);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
