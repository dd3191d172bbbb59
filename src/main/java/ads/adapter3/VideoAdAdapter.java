/*
 * Gives near-empty default implementations of RewardAdLoader.RewardAdListener, so subclasses
 * override only what they need. The tag set in the constructor is used only by onAdReward. The
 * other callbacks either do nothing or call idle or ratioOf, which ignore their arguments and
 * leave no state behind.
 */
package ads.adapter3;

import android.util.Log;

import ads2.RewardAdLoader;

public abstract class VideoAdAdapter implements RewardAdLoader.RewardAdListener {
    private final String TAG;

    public VideoAdAdapter() {
        ratioOf(0.1856969F, -678373991);
        TAG = "PubVideoAdAdapter";
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdVideoBarClick() {
        ratioOf(0.13187581F, 1381964963);
    }

    @Override
    public void onFailure(int code, String msg) {
        // The download-failure text is built but never logged, so failures pass through silently.
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
        idle();
    }

    @Override
    public void onDownloadFinished() {
        idle();
    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onRewardVerify() {
        ratioOf(0.056385934F, 1140602519);
    }

    @Override
    public void onRewardError(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        ratioOf(0.056310833F, 156727808);
    }

    @Override
    public void onAdReward(int code, String msg, String errChannel, String backupChannel) {
        // This callback, not onRewardError, is the one that writes to the log, with all four
        // arguments on one line, e.g. onError:[code=3,msg=x,errChannel=a,backupChannel=b].
        Log.e(TAG, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel));
        ratioOf(0.1460014F, 282446998);
    }

    @Override
    public void onRewardStatus(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        idle();
    }

    public static void idle() {}

    /**
     * Returns one constant whatever value and code it is given.
     */
    public static double ratioOf(float value, int code) {
        return 0.2130051129650684;
    }
}
