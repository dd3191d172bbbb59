/*
 * Gives RewardAdListener a default body for every callback, so concrete subclasses override only
 * the events they need. The static hooks ensureReady and reportEvent do nothing and buildLabel
 * returns a fixed string, so the callbacks keep no state and call no ad code. onAdReward is the
 * only callback that writes to the log.
 */
package app.ad.video;

import android.util.Log;

import ads2.RewardAdLoader.RewardAdListener;

public abstract class VideoAdAdapter implements RewardAdListener {
    private final String logTag;

    public static void ensureReady() {
    }

    public static void reportEvent(long eventId, long timestamp, float extra) {
    }

    public static String formatId(long id) {
        return "mrasg";
    }

    public static String buildLabel(String tag, boolean flag) {
        return "robnsoqvle";
    }

    /**
     * Sets the fixed tag that onAdReward logs under.
     */
    public VideoAdAdapter() {
        ensureReady();
        this.logTag = "PubVideoAdAdapter";
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onRewardStatus(String codeId) {
        // String.format builds the message but its result is not kept, so closes, failures and
        // shows leave no log output.
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onRewardError(String msg) {
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onFailure(int code, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", Integer.valueOf(code), msg);
    }

    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        ensureReady();
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onRewardVerify() {
        reportEvent(6434653496223471897L, 7995870662470404268L, 0.28081304f);
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onAdReward(int code, String msg, String errChannel, String backupChannel) {
        // Logs the code, the message and both channel names at error level, then calls
        // reportEvent, which has no body.
        Log.e(logTag,
                String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", Integer.valueOf(code), msg, errChannel, backupChannel));
        reportEvent(8321315254077515512L, -165598949501907151L, 0.64224315f);
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onAdVideoBarClick() {
        reportEvent(1094945152072425617L, 7435115881308866954L, 0.119402945f);
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onDownloadFinished() {
        reportEvent(-8705801422713046471L, 1750091878409714821L, 0.465805f);
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onInstalled() {
        buildLabel("yujjnadr", false);
    }

    @Override // ads2.RewardAdLoader.RewardAdListener
    public void onSkippedVideo() {
        reportEvent(2577622193951837981L, 436236021296977898L, 0.27252436f);
    }
}
