/*
 * Wraps one reward video ad for a slot. showReward takes a cached ad from the ad manager or
 * requests one. Once an ad is set, bindAndShow wires its interaction and download listeners to
 * reports, the caller's RewardListener and the base result callback, then shows it on the UI
 * thread. Closing the ad starts a new load for the same slot. Download-finish and install reports
 * add a package name and app label read from the downloaded archive and cached in fields that both
 * resolvers share. Static accessors let the inner listener classes reach private state through an
 * explicit wrapper.
 */
package ad.feed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.config.model.AdConfig;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdSlotConfig;
import ad.config.model.AppConfig;
import ad.config.model.ReportBuilder;

import app.adinit.AdSdkManager;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.RewardHintHelper;

import ads.RewardAd;

import app.ads.support.RewardVideoLoadListener;

/**
 * 激励视频广告的包裹层
 */
public class RewardVideoAdWrapper extends BaseAdWrapper implements RewardAd {

    /**
     * Set by showReward from the cache or by the load listener through setRewardVideoAd;
     * bindAndShow calls methods on it without a null check.
     */
    private TTRewardVideoAd rewardVideoAd;
    
    // 缓存的安装包信息
    private PackageInfo packageInfo;
    /**
     * Created only when the config template's reward tips flag is "1"; every use checks it for
     * null.
     */
    private RewardHintHelper rewardTipsHelper;
    /**
     * Cached after the first resolution; once it holds a value, including "-", later files are not
     * parsed again.
     */
    private String packageName ;
    private String appName ;

    /**
     * canCallback is always true here, so these wrappers always get a result callback.
     */
    public RewardVideoAdWrapper(AdSlotConfig adSlot, AdConfig adConfig, String sceneId, Activity activity) {
        // 调用父类构造器，传入广告位置和配置
        super(adSlot, adConfig,sceneId, activity, true);
    }

    /**
     * Lets the load listener bind and show on an explicitly passed wrapper.
     */
    public static void showAdFor(RewardVideoAdWrapper wrapper, RewardAd.RewardListener listener) {
        wrapper.bindAndShow(listener);
    }

    // 绑定广告回调并在UI线程展示广告
    private void bindAndShow(@NonNull RewardAd.RewardListener listener) {
        // 检查是否需要显示奖励提示
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Without a config or template, or with any flag other than "1", no hint helper is created
        // and every hint call below is skipped.
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                // 初始化奖励提示帮助类
                rewardTipsHelper = new RewardHintHelper();
                rewardTipsHelper.attach(this.getActivity());
            }
        }

        // 设置广告交互回调
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Showing finishes the base callback here as well as through the timeout. The
                // channel is notified with type code 4, the same code used for loading and for the
                // report template.
                reportSimpleEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onRewardPlayed(null);
                if (callback != null) {
                    callback.onAdFinished();
                }
                // 通知渠道刷新
                notifyChannel(getAdSlot().getChannel(), 4);
                // 显示奖励提示
                if (getRewardTipsHelper(RewardVideoAdWrapper.this) != null) {
                    getRewardTipsHelper(RewardVideoAdWrapper.this).showHint();
                }
            }
            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                // 触发广告点击事件
                listener.onAdVideoBarClick();
            }
            @Override
            public void onAdClose() {
                // The reload after close passes a null listener, so this wrapper does not show the
                // new ad.
                if (callback != null) {
                    callback.onAdFinished();
                }
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onRewardClosed(null);
                // 重新加载广告
                AdManager.getInstance().loadAd(adContext, getAdSlot(), 4, null);
                // 重置奖励提示状态
                if (getRewardTipsHelper(RewardVideoAdWrapper.this) != null) {
                    getRewardTipsHelper(RewardVideoAdWrapper.this).onRewardVideoClosed();
                }
            }
            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }
            @Override
            public void onVideoError() {
                if (callback != null) {
                    callback.onAdFinished();
                }
                // A playback error reaches the caller as result code 2400 with the
                // filled-but-not-shown message, the slot channel and the scene id.
                reportSimpleEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onRewardResult(2400, "填充成功，展示失败", getAdSlot().getChannel(),getSceneId());
                // 广告播放失败时清除奖励提示
                if (getRewardTipsHelper(RewardVideoAdWrapper.this) != null) {
                    getRewardTipsHelper(RewardVideoAdWrapper.this).clearHint();
                }
            }
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The reward name is always reported, but the caller is told only when
                // verification passes; the amount and error details are not used.
                reportSimpleEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // 奖励校验通过时通知监听器
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }
            @Override
            public void onRewardArrived(boolean isReward, int rewardType, Bundle extraInfo) {}
            @Override
            public void onSkippedVideo() {
                // Skipping calls onRewardVideoEnd on the hint helper, while a playback error calls
                // clearHint instead.
                reportSimpleEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
                // 用户跳过视频时清除奖励提示
                if (getRewardTipsHelper(RewardVideoAdWrapper.this) != null) {
                    getRewardTipsHelper(RewardVideoAdWrapper.this).onRewardVideoEnd();
                }
            }
        });
        // 下载状态回调
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                // 下载闲置事件回调
            }
            
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // 下载进度更新事件回调
            }
            
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                // 下载暂停事件回调
            }
            
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // Reports file and app name joined as "file,app", then fails the reward with code
                // 2400.
                reportSimpleEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName,appName));
                listener.onRewardFailed(2400, "应用下载异常");
            }
            
            // The report value joins the file name, resolved package name and resolved app label
            // with commas, for example "a.apk,-,Label" when the archive yields no package name.
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // 下载完成事件回调
                reportSimpleEvent("QFQRewardVideoAd", "onDownloadFinished",
                        String.format("%s,%s,%s", fileName,resolvePackageName(fileName),
                                resolveAppName(fileName,appName)));
                listener.onDownloadFinished();
            }
            
            @Override
            public void onInstalled(String fileName, String appName) {
                // 安装完成事件回调
                reportSimpleEvent("QFQRewardVideoAd", "onInstalled",
                        String.format("%s,%s,%s", fileName,resolvePackageName(fileName),
                                resolveAppName(fileName,appName)));
                listener.onInstalled();
            }
        });
        // 在UI线程显示广告
        getActivity().runOnUiThread(() -> {
            // Runs only after both listeners are attached, and reads the activity again when the
            // task runs.
            getRewardVideoAd(RewardVideoAdWrapper.this).showRewardVideoAd(getActivity());
        });
    }

    /**
     * Stores the ad and returns the same instance so the load listener can set it through an
     * explicit wrapper.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAdWrapper wrapper, TTRewardVideoAd rewardVideoAd) {
        wrapper.rewardVideoAd = rewardVideoAd;
        return rewardVideoAd;
    }

    public static String resolvePackageNameFor(RewardVideoAdWrapper wrapper, String fileName) {
        return wrapper.resolvePackageName(fileName);
    }

    public static TTRewardVideoAd getRewardVideoAd(RewardVideoAdWrapper wrapper) {
        return wrapper.rewardVideoAd;
    }

    public static String resolveAppNameFor(RewardVideoAdWrapper wrapper, String fileName, String appName) {
        return wrapper.resolveAppName(fileName,appName);
    }

    public static RewardHintHelper getRewardTipsHelper(RewardVideoAdWrapper wrapper) {
        return wrapper.rewardTipsHelper;
    }

    // 从下载的安装包中解析包名，解析不到时为 "-"
    private String resolvePackageName(String fileName) {
        try {
            // Parses the archive only while no package info is cached; a null result leaves the
            // field null, so the next call tries again. A blank name falls back to "-", and an
            // exception keeps whatever packageName already held.
            if (AppUtils.isBlank(packageName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils.getArchivePackageInfo(
                            AdSdkManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (AppUtils.isBlank(packageName)) {
                    packageName = "-";
                }
            }
        } catch (Exception exception) { } // 解析失败时返回当前值
        return packageName;
    }

    // 从下载的安装包中解析应用名，解析不到时使用回调传入的名称
    private String resolveAppName(String fileName, String appName) {
        try {
            // Prefers the package manager's label for the parsed archive. A blank label or missing
            // package info falls back to the appName from the callback, and so does any exception.
            // The first non-blank result is kept for later calls.
            if (AppUtils.isBlank(this.appName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils.getArchivePackageInfo(
                            AdSdkManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance()
                            .getContext().getPackageManager();
                    this.appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AppUtils.isBlank(this.appName)) {
                    this.appName = appName;
                }
            }
        } catch (Exception e) {
            this.appName = appName;
        }
        return this.appName;
    }

    @Override
    public void loadReward(@NonNull RewardAd.RewardListener listener, boolean autoShow) {
        // autoShow is ignored; loading always goes straight to showing.
        showReward(listener);
    }

    /**
     * 显示激励广告
     * @param listener 广告回调监听器
     */
    @Override
    public void showReward(@NonNull RewardAd.RewardListener listener) {
        // Without an SDK ad manager, the caller gets result 2400 and nothing is reported, because
        // adEvent has not been set yet.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onRewardResult(2400, "sdk is uninitialized", getAdSlot().getChannel(), this.getSceneId());
            return;
        }
        // A fresh report template with type code 4 is built on each show, before any listener can
        // report.
        adEvent = ReportBuilder.create(adContext, 4, getAdSlot());
        rewardVideoAd = AdManager.getInstance().pollRewardVideoAd(getAdSlot());
        // A cached ad is shown at once. Otherwise the callback starts with its ten-second finish
        // timeout and a load is requested.
        if (rewardVideoAd != null) {
            this.bindAndShow(listener);
        } else {
            this.scheduleTimeout();
            AdManager.getInstance().loadAd(adContext, getAdSlot(),
                    4, new RewardVideoLoadListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    setRewardVideoAd(RewardVideoAdWrapper.this, ad);
                    showAdFor(RewardVideoAdWrapper.this, listener);
                }
                @Override
                public void onError(int code, String message) {
                    // A load failure finishes the callback, reports the error and returns the
                    // message to the caller with code 2400.
                    if (callback != null) {
                        callback.onAdFinished();
                    }
                    reportSimpleEvent("QFQRewardVideoAd", "onError",message);
                    listener.onRewardResult(2400,message,getAdSlot().getChannel(), getSceneId());
                }
            });
        }
    }
}
