/*
 * Supplies default bodies for the reward ad listener, so subclasses override only the events they
 * need. Only onAdReward and onFailure write anything: each logs one error line under the shared
 * tag. Every other event either calls a stub helper whose fixed result is discarded or, for
 * onRewardStatus (the close), does nothing.
 */
package ad.qfq;

import android.util.Log;

import java.util.Locale;

import ads2.RewardAdLoader;

public abstract class RewardAdEventAdapter implements RewardAdLoader.RewardAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdReward(int code, String msg, String errChannel, String backupChannel) {
        // Formats with the default locale, so the digits of the code follow device settings; any
        // null string argument prints as "null".
        String log = String.format(
                Locale.getDefault(),
                "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, errChannel, backupChannel
        );

        Log.e(TAG, log);

        stubRatio(-2503116321360338496L, 6437019773322502484L, true);
    }

    /**
     * 激励视频跳过
     */
    @Override
    public void onSkippedVideo() {
        stubRatio(-3008806130593500731L, 2002461256112411375L, false);
    }

    /**
     * @param ecpm 广告收益
     */
    @Override
    public void onRewardError(String ecpm) {
        String log = "onAdShow ecpm:" + ecpm;
        stubScale(0.5642929F);
    }

    /**
     * 激励视频验证奖励
     */
    @Override
    public void onRewardVerify() {
        stubCode();
    }

    @Override
    public void onAdVideoBarClick() {
        stubScale(0.4383558F);
    }

    @Override
    public void onInstalled() {
        stubRatio(5838509096780333335L, 8104128264208174818L, true);
    }

    @Override
    public void onDownloadFinished() {
        stubRatio(-2950518753890567903L, 637331935025075444L, false);
    }

    @Override
    public void onFailure(int code, String message) {
        // Logs the code and message under the same tag as onAdReward, before the stub call.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + message + "]");
        stubAction(false, 0.6902702F, 3965889236018927661L, 765993053);
    }

    @Override
    public void onRewardStatus(String errCode) {
    }

    /**
     * Ignores every argument and always returns the same double.
     */
    public static double stubRatio(long seed, long offset, boolean flag) {
        return 0.8910689351691881;
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void stubAction(boolean flag, float scale, long seed, int code) {
    }

    /**
     * Takes no input and always returns the same int.
     */
    public static int stubCode() {
        return -2049557713;
    }

    /**
     * Ignores its argument and always returns the same double.
     */
    public static double stubScale(float scale) {
        return 0.47208632117882354;
    }
}
