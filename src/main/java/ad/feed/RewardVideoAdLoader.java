/*
 * Turns a popup request into a video ad. show() checks adIndex and extData, stores the listener
 * and creates a Handler. launchVideoPage then parses extData into a dialog config, starts one of
 * two dialog activities and schedules dispatchAd after the config's delay. dispatchAd closes at
 * once when ads are off, and otherwise routes adType 4 to the reward-video path and 5 to the
 * full-screen path. Results flow back through the shared listener field, failures as onPopupResult
 * messages and endings as onDialogClose, while close() clears that field.
 */
package ad.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;
import app.ads.AppUtils;

import ads.AdSdk;
import ads.PopupAd;
import ads.RewardAd;
import ads.VideoAd;

import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialog2Activity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialogActivity;

import app.client.core.sdk.ads.bean.AccountAdInfo;
import ad.config.model.bean.SimpleDialogConfig;
import ad.config.model.AdSlotConfig;

/**
 * 激励视频与全屏视频广告加载器
 */
public class RewardVideoAdLoader implements PopupAd {

    /**
     * Set by show() and cleared by close(); every callback null-checks it, so ad events arriving
     * after close() report nothing.
     */
    private PopupListener listener;
    // 用于延时调度广告加载
    private Handler handler;

    /**
     * Second stage of the reward flow, run from prepareRewardVideo's onRewardResult with the
     * actionId and taskId that the first ad returned; it reuses the first slot config but builds
     * the ad with createRewardAd instead of createRewardVideo.
     */
    private void loadRewardVideo(final Activity activity, final AdSlotConfig adSlotConfig,String actionId, String taskId) {
        // A null ad means none could be made, so the listener gets the reward failure message and
        // nothing is shown.
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardAd(adSlotConfig, actionId, taskId,activity);
        if (rewardAd == null) {
            if (listener != null) {
                listener.onPopupResult("激励视频加载失败");
            }
            return;
        }
        rewardAd.showReward(new RewardAd.RewardListener() {
            @Override
            public void onRewardVerify() {
            }

            // Any result from this second ad, whatever its code, reaches the listener as the
            // reward-video failure message.
            @Override
            public void onRewardResult(int code, String message, String resultActionId, String resultTaskId) {
                if (listener != null) {
                    listener.onPopupResult("激励视频加载失败");
                }
            }

            @Override
            public void onRewardFailed(int code, String msg) {
            }

            @Override
            public void onRewardPlayed(String isValid) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            // Closing this ad ends the popup through onDialogClose, separately from any result
            // reported earlier.
            @Override
            public void onRewardClosed(String code) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    /**
     * Builds a 1080x1920 slot for the given code, carrying the current user id and, when extData
     * parses, its actionId and taskId, then wires the video ad's events to the listener.
     */
    private void prepareFullScreenVideo(final Activity activity, String videoAdCode, String extData) {
        String actionId ="";
        String taskId = "";
        // Both ids stay empty when extData is blank or not valid JSON, and optString also yields
        // an empty string for a missing key; calls from dispatchAd always pass null here.
        if (!AppUtils.isBlank(extData)) {
            try {
                JSONObject jsonObject = new JSONObject(extData);

                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(videoAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // A null ad is reported as the full-screen failure message and no listener is attached.
        VideoAd videoAd = AdSdk.getAdProvider().createVideoAd(adSlotConfig, activity);
        if (videoAd == null) {
            if (listener != null) {
                listener.onPopupResult("全屏视频加载失败");
            }
            return;
        }

        videoAd.setListener(new VideoAd.VideoListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onPopupResult("全屏视频加载失败");
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onReward(String code) {
            }

            @Override
            public void onSkippedVideo() {
            }

            // Only completion closes the popup on this path; errors go to onPopupResult instead.
            @Override
            public void onVideoComplete(String code) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    /**
     * First stage of the reward flow: same slot building as the full-screen path, but the ad comes
     * from createRewardVideo and is shown at once.
     */
    private void prepareRewardVideo(final Activity activity, String videoAdCode,String extData) {

        String actionId ="";
        String taskId = "";
        if (!AppUtils.isBlank(extData)) {
            try {
                JSONObject jsonObject = new JSONObject(extData);

                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(videoAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardVideo(adSlotConfig, activity);
        if (rewardAd == null) {
            if (listener != null) {
                listener.onPopupResult("激励视频加载失败");
            }
            return;
        }
        rewardAd.showReward(new RewardAd.RewardListener() {
            @Override
            public void onRewardVerify() {
            }

            // adSlotConfig still holds the original code and ids; only the two ids passed
            // separately come from this result.
            @Override
            public void onRewardResult(int code, String message, String resultActionId, String resultTaskId) {
                // 使用回调返回的参数再次加载激励视频
                loadRewardVideo(activity, adSlotConfig,resultActionId,resultTaskId);
            }

            @Override
            public void onRewardFailed(int code, String msg) {

            }

            @Override
            public void onRewardPlayed(String isValid) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            // Closing this first ad calls onDialogClose whether or not onRewardResult has already
            // chained a second ad.
            @Override
            public void onRewardClosed(String code) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    /**
     *
     * @param activity 当前Activity
     * @param adIndex  广告类型：4 激励视频，5 全屏视频
     * @param specialAdCode 广告位代码
     * @param specialData   附加数据 JSON
     */
    private void dispatchAd(final Activity activity,  int adIndex,String specialAdCode, String specialData) {

        // The handler only has to carry this one delayed call, so it is released once the dispatch
        // runs.
        if (this.handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }

        // With ads turned off, the popup is ended as a close rather than reported as a failure.
        if (!AppUtils.isAdTurnOn()) {
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }

        // Any other adType, for example 0 or 1, does nothing and the listener hears nothing.
        if (adIndex == 4) {

            prepareRewardVideo(activity,specialAdCode,specialData);

        } else if (adIndex == 5) {
            prepareFullScreenVideo(activity,specialAdCode,specialData);
        }
    }

    /**
     * Only detaches the listener; a delayed dispatch already posted still runs, but its events
     * reach no listener.
     */
    @Override
    public void close() {
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void show(final Activity activity, final int adIndex, final String extData, final PopupListener listener) {

        // Accepts adIndex 1 with any extData, and 2 only with non-blank extData; for example (2,
        // "") or (3, "{}") get the parameter-error message, and that listener is never stored.
        if (adIndex != 1 && (adIndex != 2 || AppUtils.isBlank(extData))) {
            if (listener != null) {
                listener.onPopupResult("参数出错");
            }
            return;
        }
        this.listener = listener;

        // The no-argument Handler binds to the calling thread's Looper, so the delayed dispatch
        // later runs on that same thread.
        handler = new Handler();
        launchVideoPage(activity, adIndex, extData);
    }

    /**
     * 启动广告页面
     *
     * @param adIndex  弹窗类型：1 或 2
     * @param extData  弹窗配置 JSON
     */
    public void launchVideoPage(final Activity activity, final int adIndex, final String extData) {
        // The two branches differ only in config class, intent extra key and target activity.
        if (adIndex == 1) {
            try {
                JSONObject jsonObject = new JSONObject(extData);
                final AccountAdInfo dialogConfig = new AccountAdInfo();
                dialogConfig.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", dialogConfig);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);
                // The delay defaults to 3 seconds and a time of 0 or less keeps it; time 5 gives
                // postDelayed 5000 ms.
                int delayTime = 3;
                if (dialogConfig.adConfig.time > 0) {
                    delayTime = dialogConfig.adConfig.time;
                }
                // The ad is dispatched with the config's adType and adCode and no extra data, so
                // its actionId and taskId start empty.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RewardVideoAdLoader.this.dispatchAd(activity,  dialogConfig.adConfig.adType,dialogConfig.adConfig.adCode,null);
                    }
                }, delayTime * 1000);
            } catch (Exception e) {
                // Any exception here, such as a JSON parse error or a config without adConfig,
                // becomes the parameter-error result.
                if (listener != null) {
                    listener.onPopupResult("参数出错");
                }
            }
        } else if(adIndex==2){
            // Same sequence as the first branch, using SimpleDialogConfig and
            // PullVideoDialog2Activity.
            try {
                JSONObject jsonObject = new JSONObject(extData);
                final SimpleDialogConfig dialogConfig = new SimpleDialogConfig();
                dialogConfig.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", dialogConfig);
                intent.setClass(activity, PullVideoDialog2Activity.class);
                activity.startActivity(intent);
                // Same delay rule as above: 3 seconds unless the config gives a positive time.
                int delayTime = 3;
                if (dialogConfig.adConfig.time > 0) {
                    delayTime = dialogConfig.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RewardVideoAdLoader.this.dispatchAd(activity,  dialogConfig.adConfig.adType,dialogConfig.adConfig.adCode,null);
                    }
                }, delayTime * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onPopupResult("参数出错");
                }
            }
        }
    }
}
