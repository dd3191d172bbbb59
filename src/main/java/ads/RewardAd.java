/*
 * A rewarded ad: loadReward fetches it asynchronously, optionally requesting redPackageParam, and
 * showReward plays it. One RewardListener receives download and install notices, bar clicks,
 * skips, reward verification, playback and failure codes; only onRewardClosed and onRewardResult
 * are annotated for the main thread.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励广告
 */
public interface RewardAd {

    /**
     * 激励广告
     *
     * @param listener           广告加载结果回调
     */
    void showReward(@NonNull RewardListener listener);

    /**
     * 异步拉取
     *
     * @param listener 回调
     */
    void loadReward(@NonNull RewardListener listener, boolean requireRedPackageParam);

    /**
     * 广告结果回调接口
     */
    interface RewardListener {

        void onDownloadFinished();

        void onInstalled();

        @MainThread
        void onRewardClosed(String id);

        @MainThread
        void onRewardResult(int errorCode, String result, String id, String redPackageParam);

        void onAdVideoBarClick();

        void onRewardFailed(int errorCode, String msg);

        void onRewardPlayed(String redPackageParam);

        void onSkippedVideo();

        void onRewardVerify();

    }
}
