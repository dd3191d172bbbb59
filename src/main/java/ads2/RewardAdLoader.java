/*
 * Contract for a reward ad that can be shown with its bar hidden. The non-null listener receives
 * status, reward grants, install and download completion, errors, skips, bar clicks and reward
 * verification.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {

    void showReward(@NonNull RewardAdListener rewardAdListener, boolean isHideBar);

    void setRewardListener(@NonNull RewardAdListener rewardAdListener);

    interface RewardAdListener {

        @MainThread
        void onRewardStatus(String status);

        @MainThread
        void onAdReward(int taskStatus, String rewardId, String desc, String rewardToken);

        /**
         * Only onRewardStatus and onAdReward are marked for the main thread; the callbacks from
         * here down carry no thread annotation.
         */
        void onInstalled();

        void onRewardError(String msg);

        void onFailure(int code, String msg);

        void onDownloadFinished();

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onRewardVerify();
    }

}
