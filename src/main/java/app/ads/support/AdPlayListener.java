/*
 * Receives playback events: clicks, dismissal, errors, video start, skip and end, video failure
 * codes and reward verification.
 */
package app.ads.support;

/**
 * 广告播放回调
 */

public interface AdPlayListener {
    void onAdClicked();
    void onPageDismiss();

    void onError(int code, String msg);
    void onVideoPlayStart();

    void onSkippedVideo();

    void onVideoPlayEnd();

    void onVideoPlayError(int errorCode, int extraCode);

    void onRewardVerify();
}
