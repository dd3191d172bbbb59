/*
 * Shows a pull-video dialog activity, then after a delay loads a reward or full-screen video ad
 * and reports progress to a DialogCallback. load checks the request, stores the callback and a
 * Handler, and calls launchRewardActivity. launchRewardActivity parses the JSON, starts the
 * matching dialog activity and posts loadAdByType. loadAdByType dispatches on the ad type read
 * from the parsed config. When the first reward ad grants a reward, it chains into
 * loadRewardVideo. Every callback reads the shared listener field at the moment its event fires,
 * so clearing that field in dismiss silences all later reports.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdsSdkFacade;
import ads2.DialogPresenter;
import ads2.RewardAdLoader;
import ads2.VideoAdLoader;
import sdk.lib.core.module.ads.AdRequest;
import app.client.core.sdk.ads.bean.AccountAdInfo;
import app.client.core.sdk.ads.bean.SimpleAdInfo;
import com.adsdk.core.feature.popad.dialog.PullVideoDialog2Activity;
import com.adsdk.core.feature.popad.dialog.PullVideoDialogActivity;
import app.adinit.AdSdkManager;
import app.ads.AppUtils;

public class RewardVideoManager implements DialogPresenter {
    /**
     * Created in load, on the calling thread's Looper, and used by launchRewardActivity to post
     * the delayed ad load. loadAdByType sets it back to null once that load runs.
     */
    private Handler handler;
    /**
     * Read inside every ad callback at event time rather than captured, so a null here drops the
     * report.
     */
    private DialogCallback listener;

    @Override
    public void load(final Activity activity, int adType, String jsonStr, DialogCallback listener) {
        // Type 1 passes even when jsonStr is empty; its JSON parse then throws inside
        // launchRewardActivity and the listener hears the error. Type 2 is rejected up front when
        // jsonStr is null or empty.
        if (adType == 1 || (adType == 2 && !AppUtils.isNullOrEmpty(jsonStr))) {
            logEvent(-988020090, -672510070);
            this.listener = listener;
            // A new Handler is made on every accepted call. It replaces any earlier one without
            // removing that one's pending runnable.
            handler = new Handler();
            logEvent(-95040954, 1966780352);
            launchRewardActivity(activity, adType, jsonStr);
        } else {
            isReady();
            // On rejection the callback passed in is not stored, but it still hears the error
            // message directly.
            if (listener != null) {
                listener.onDialogAction("参数出错");
            }
        }
        isReady();
    }

    /**
     * Loads the follow-up ad that comes after the first reward ad grants its reward. It reuses
     * that ad's config plus the adCode and extraData delivered with the reward.
     */
    private void loadRewardVideo(Activity activity, AdRequest config, String adCode, String extraData) {
        RewardAdLoader ksSingleRewardLoadListener = AdsSdkFacade.getAdFactory().createRewardAd(config, adCode, extraData, activity);
        isReady();
        // A null loader means the factory could not build a fallback ad; the else branch reports
        // the load-failure message.
        if (ksSingleRewardLoadListener != null) {
            ksSingleRewardLoadListener.setRewardListener(new RewardAdLoader.RewardAdListener() {
                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onRewardError(String msg) {
                }

                // The reward of this follow-up ad is reported as a dialog action rather than a
                // close.
                @Override
                public void onAdReward(int count, String rewardName,
                                       String rewardAdCode, String rewardExtra) {
                    if (listener != null) {
                        listener.onDialogAction("激励视频加载失败");
                    }
                }

                // Closing the follow-up ad ends the dialog flow through onDialogClose.
                @Override
                public void onRewardStatus(String position) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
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

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardVerify() {
                }
            });
        } else {
            if (this.listener != null) {
                this.listener.onDialogAction("激励视频加载失败");
            }
            isReady();
        }
    }

    /**
     * Builds the first reward ad from adCode plus optional actionId and taskId found in adConfig.
     * When called from the delayed runnable, adConfig is null, so both IDs stay empty strings.
     */
    private void loadRewardVideoWithConfig(final Activity activity, String adCode, String adConfig) {

        logEvent(-2116214901, 1488326029);
        String actionId = "";
        String taskId = "";
        // optString yields "" for a missing key. Malformed JSON is only printed, so the ad is
        // still requested with whatever IDs were read.
        if (!AppUtils.isNullOrEmpty(adConfig)) {
            try {
                JSONObject js = new JSONObject(adConfig);
                logEvent(-1704244983, -739690878);
                actionId = js.optString("actionId");
                taskId = js.optString("taskId");
                logEvent(1260238129, 450298076);
            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        isReady();
        isReady();
        // The requested view size is fixed at 1080 by 1920, and the user id comes from the
        // AdSdkManager singleton.
        final AdRequest mSplashAdConfig = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId).taskId(taskId).build();
        RewardAdLoader KsSingleRewardLoadListener;
        KsSingleRewardLoadListener = AdsSdkFacade.getAdFactory().createRewardAdB(mSplashAdConfig, activity);
        // With no loader there is nothing to listen to, so the failure message is sent and no
        // callbacks will follow.
        if (KsSingleRewardLoadListener == null) {
            isReady();
            if (listener != null) {
                listener.onDialogAction("激励视频加载失败");
            }
            return;
        }
        isReady();

        KsSingleRewardLoadListener.setRewardListener(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onRewardError(String msg) {

            }

            // A granted reward does not end the flow here; it starts the fallback ad in
            // loadRewardVideo, passing the adCode and extraData that came with the reward.
            @Override
            public void onAdReward(int count, String rewardName, String adCode, String extraData) {
                loadRewardVideo(activity, mSplashAdConfig, adCode, extraData);
            }

            @Override
            public void onRewardStatus(String position) {
                if (listener != null) {
                    listener.onDialogClose();
                }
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

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }
        });
        logEvent(-2038390201, -797244430);
    }

    /**
     * Same config parsing and building as loadRewardVideoWithConfig, but requests a full-screen
     * video ad. Load errors and closes go straight to the listener.
     */
    private void loadFullScreenVideo(final Activity activity, String adCode, String adConfig) {
        logEvent(-585004156, 28816410);
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isNullOrEmpty(adConfig)) {
            try {
                logEvent(-1956705946, 428256083);
                JSONObject js = new JSONObject(adConfig);
                actionId = js.optString("actionId");
                taskId = js.optString("taskId");
                logEvent(1548716267, -478756051);
            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        isReady();
        final AdRequest mSplashAdConfig = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId).taskId(taskId).build();
        logEvent(1432443900, 769263736);
        VideoAdLoader ksFullScreenVideoLoadListener = null;
        ksFullScreenVideoLoadListener = AdsSdkFacade.getAdFactory().createVideoAd(mSplashAdConfig, activity);
        isReady();
        // The empty branch keeps going to the listener setup; only a null loader reports the
        // failure and returns.
        if (ksFullScreenVideoLoadListener != null ) {
        } else {
            if (listener != null) {
                listener.onDialogAction("全屏视频加载失败");
            }
            logEvent(499439149, 1170734964);
            return;
        }
        ksFullScreenVideoLoadListener.setVideoListener(new VideoAdLoader.VideoAdListener() {
            // Playback or load errors after creation reuse the same failure message as the
            // null-loader case.
            @Override
            public void onError( int code, String msg) {
                if (listener != null) {
                    listener.onDialogAction("全屏视频加载失败");
                }
            }

            @Override
            public void onVideoComplete(String position) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardResult(String result) {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        isReady();
    }

    /**
     * Runs from the delayed runnable after the dialog activity has been shown. It drops the
     * handler so this manager keeps no reference to it after the load starts.
     */
    private void loadAdByType(Activity activity, int adType, String adCode, String jsonStr) {
        if (handler != null) {
            isReady();
            handler.removeCallbacks(null);
            handler = null;
        }
        logEvent(-298692142, 1103259129);
        // With ads turned off, the dialog is closed instead of loading anything, so the caller
        // still gets a terminal callback.
        if (!AppUtils.isAdTurnOn()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            logEvent(945356576, 955496574);
            // 4: reward video, 5: full-screen video
            if (adType == 4) {
                loadRewardVideoWithConfig(activity, adCode, jsonStr);
            } else if (adType == 5) {
                loadFullScreenVideo(activity, adCode, jsonStr);
            }
        }
        logEvent(24357901, 744760968);
    }

    /**
     * handler must already exist, which load ensures. The delay before loading comes from the
     * parsed adConfig.time in seconds. The ad type and code for the delayed load come from the
     * nested adConfig, not from the adType argument.
     */
    public void launchRewardActivity(final Activity activity, int adType, String jsonStr) {
        if (adType == 1) {
            try {
                logEvent(1350667836, 114918788);
                JSONObject jsonObject = new JSONObject(jsonStr);
                final AccountAdInfo dialogInfo = new AccountAdInfo();
                isReady();
                dialogInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", dialogInfo);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);
                logEvent(-1509229937, -1313546749);
                // Default delay of 3 seconds; for example, time 5 gives 5000 ms, while time 0 or a
                // negative value keeps 3000 ms.
                int t = 3;
                if (dialogInfo.adConfig.time > 0) {
                    t = dialogInfo.adConfig.time;
                }
                logEvent(1788301929, 291924058);
                // The runnable captures dialogInfo, so the ad that loads later is the one
                // described by this JSON even if load is called again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAdByType(activity, dialogInfo.adConfig.adType, dialogInfo.adConfig.adCode, null);
                    }
                }, t * 1000);
            } catch (Exception e) {
                // Any failure, including a JSON error or a null adConfig, reports the parameter
                // error to the listener. If the failure came after startActivity, the dialog activity is
                // already on screen.
                isReady();
                if (listener != null) {
                    listener.onDialogAction("参数出错");
                }
                return;
            }
            isReady();
        } else if (adType == 2) {
            try {
                logEvent(-1361788513, -1886162110);
                JSONObject jsonObject = new JSONObject(jsonStr);
                // Mirrors the type 1 branch, but uses SimpleAdInfo, a different extra key and
                // PullVideoDialog2Activity.
                final SimpleAdInfo dialogInfo = new SimpleAdInfo();
                dialogInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                isReady();
                intent.putExtra("ext_pull_video_dialog_2_model", dialogInfo);
                intent.setClass(activity, PullVideoDialog2Activity.class);
                activity.startActivity(intent);
                logEvent(1947699741, -65854826);
                int t = 3;
                if (dialogInfo.adConfig.time > 0) {
                    t = dialogInfo.adConfig.time;
                }
                logEvent(1486103081, 1298036470);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAdByType(activity, dialogInfo.adConfig.adType, dialogInfo.adConfig.adCode, null);
                    }
                }, t * 1000);

            } catch (Exception e) {
                isReady();
                if (listener != null) {
                    listener.onDialogAction("参数出错");
                }
            }
        }
        isReady();
    }

    /**
     * Only detaches the listener. A delayed load already posted still runs, and its callbacks then
     * find no listener.
     */
    @Override
    public void dismiss() {
        if (this.listener != null) {
            isReady();
            this.listener = null;
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static void logEvent(int first, int second) {
    }

}
