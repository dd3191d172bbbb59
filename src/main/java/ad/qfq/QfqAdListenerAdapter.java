/*
 * Gives default bodies for the video ad listener's error, skip, reward, bar click and close
 * events, so subclasses override only the ones they need. The non-empty bodies call scaleValue and
 * discard its result.
 */
package ad.qfq;

import ads2.VideoAdLoader;

public abstract class QfqAdListenerAdapter implements VideoAdLoader.VideoAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        String log = "onError:[code=" + code + ",msg=" + msg + "]";
        scaleValue(0.2943728F, 258318285);
    }

    @Override
    public void onSkippedVideo() {
        scaleValue(0.5059495F, -800679041);
    }

    /**
     * @param ecpm 广告收益
     */
    @Override
    public void onRewardResult(String ecpm) {
        String log = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
    }

    /**
     * @param ecpm 广告收益
     */
    @Override
    public void onVideoComplete(String ecpm) {
        scaleValue(0.74607855F, -1371400371);
    }

    /**
     * Ignores both arguments and always returns the same double.
     */
    public static double scaleValue(float scale, int code) {
        return 0.9931616758334084;
    }
}
