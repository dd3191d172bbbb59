/*
 * Contract for showing a video ad with an optional network check, and for setting the listener.
 * That listener receives error, reward result, completion, skip and bar-click events.
 */
package ads2;

public interface VideoAdLoader {

    void showVideo(VideoAdListener videoAdListener, boolean checkNetwork);

    void setVideoListener(VideoAdListener videoAdListener);

    interface VideoAdListener {

        void onError(int errCode, String errMsg);

        void onRewardResult(String result);

        void onVideoComplete(String reference);

        void onSkippedVideo();

        void onAdVideoBarClick();
    }
}
