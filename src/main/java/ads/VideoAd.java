/*
 * A video ad whose VideoListener can be set ahead of time with setListener or passed to playVideo,
 * which may request redPackageParam. Completion and reward both hand that value back, alongside
 * skip, bar-click and error events.
 */
package ads;

/**
 * 视频广告
 */
public interface VideoAd {
    /**
     * 加载广告
     */
    void setListener(VideoListener listener);

    /**
     * 展示广告
     *
     * @param listener      listener
     * @param requireRedPackageParam 是否返回redPackageParam
     */
    void playVideo(VideoListener listener, boolean requireRedPackageParam);

    /**
     * 广告状态回调接口
     */
    interface VideoListener {

        void onVideoComplete(String redPackageParam);

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onError(int code, String msg);

        void onReward(String redPackageParam);
    }
}
