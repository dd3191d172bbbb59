/*
 * Loads and shows reward video ads through the KsAdSDK classes, holding one ad at a time.
 * showRewardVideo turns an ad code into an ad id through AdSourcePicker, then either shows a
 * cached ad or calls loadAd, whose load callback stores the ad in adCache and passes it to
 * showAdInternal. refreshAd drops the held ad and preloads a new one with no context or listener.
 * The singleton's orientation, rewardVideoAd and adId fields are shared by these paths, so
 * showRewardVideo sets orientation before any show.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.support.AdPlayListener;
import app.adinit.AdSdkManager;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import app.ads.AppUtils;

public class RewardVideoManager {
    private static final String PLATFORM = "ks";
    private int orientation;
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Keyed by ad id; an entry is removed by refreshAd for the id of the most recent load, or by
     * showRewardVideo once it is no longer enabled.
     */
    private Map<String, KsRewardVideoAd> adCache;
    /**
     * Last id passed to loadAd; refreshAd uses it to evict the held ad from adCache.
     */
    private String adId = "";
    private static volatile RewardVideoManager instance = null;

    public RewardVideoManager() {
        adCache = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null)
                    instance = new RewardVideoManager();
            }
        }
        return instance;
    }

    private void loadAd(final Context context, String adId, final AdPlayListener listener) {
        this.adId = adId;
        // A load starts only when no ad is held; otherwise the call does nothing and the listener
        // gets no callback.
        if (rewardVideoAd == null) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build(); // SDK基本信息配置
            scene.setAdNum(1);
            // Without a load manager nothing can be loaded, so the listener gets error 8400 and
            // the method stops before building any callback data.
            if (KsAdSDK.getLoadManager() == null) {
                if (listener != null) {
                    listener.onError(8400, "激励视频异常");
                }
                return;
            }
            Map<String, String> rewardCallbackExtraData = new HashMap<>();
            // 激励视频相关信息回调
            // 回传给快手的用户id
            rewardCallbackExtraData.put("thirdUserId", AdSdkManager.getInstance().getDeviceId());
            // 开发方自定义传参
            rewardCallbackExtraData.put("extraData", Integer.toString(28));
            scene.setRewardCallbackExtraData(rewardCallbackExtraData);
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                    if (list != null && list.size() > 0) {
                        // Only the first ad is used, matching setAdNum(1); a null or empty list
                        // leaves rewardVideoAd null and no listener callback is made.
                        rewardVideoAd = list.get(0);
                        // Cached under this call's adId argument, not the field, which a later
                        // loadAd may overwrite before the callback runs.
                        adCache.put(adId,rewardVideoAd);
                        // When reached from refreshAd, context and listener are null, so
                        // showAdInternal returns at once and the ad simply waits in adCache.
                        showAdInternal(context, listener);
                    }
                }
                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                }
            });
        }
    }
    private void showAdInternal(final Context context, final AdPlayListener listener) {
        // Both must be present to show; a null listener is how a preload avoids showing.
        if (listener == null || context == null){
            return;
        }
        // An unusable ad closes the host screen; context must be an Activity here and in the show
        // calls below, or the cast throws.
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()){
             ((Activity)context).finish();
             return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onPageDismiss() {
                // Clearing the held ad lets the next loadAd start a new load; the adCache entry
                // stays until it is evicted.
                rewardVideoAd = null;
                if (listener != null) {
                    listener.onPageDismiss();
                }

            }

            @Override
            public void onVideoPlayStart() {
                if (listener != null) {
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                if (listener != null) {
                    listener.onVideoPlayEnd();
                }
            }

            @Override
            public void onVideoPlayError(int what, int extra) {
                if (listener != null) {
                    listener.onVideoPlayError(what, extra);
                }
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
            }

            @Override
            public void onRewardVerify() {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStep) {
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        // Vertical uses the SDK default config, horizontal builds a landscape config; any other
        // orientation value shows nothing.
        if (orientation == AdRequest.VIDEO_ORIENTATION_VERTICAL){
            rewardVideoAd.showRewardVideoAd((Activity) context,null);
        }else if (orientation == AdRequest.VIDEO_ORIENTATION_HORIZONTAL){// 激励视频播放参数
            KsVideoPlayConfig videoPlayConfig =new KsVideoPlayConfig
                    .Builder()
                    .showLandscape(true) // 视频是否以横向展示
                    .build();
            // videoPlayConfig:视频播放参数
            rewardVideoAd.showRewardVideoAd((Activity) context, videoPlayConfig);
        }
    }

    public void refreshAd(String adCode){
        AdConfig source = AdSourcePicker.getSourceForPosition(adCode, PLATFORM, 4);

        // Evicts the last loaded ad by the adId field; clearing rewardVideoAd is what lets loadAd
        // start again.
        if (rewardVideoAd != null) {
            adCache.remove(adId);
            rewardVideoAd = null;
        }

        // Preloads only for a non-empty id; with null context and listener the ad is cached but
        // not shown.
        if (source != null && !AppUtils.isNullOrEmpty(source.getAdId())) {
            loadAd(null,source.getAdId(),null);
        }
    }
    public void showRewardVideo(final Context context, AdRequest photoConfig, final AdPlayListener listener) {
        AdConfig source = AdSourcePicker.getSourceForPosition(photoConfig.getAdCode(), PLATFORM, 4);
        if (source == null) {
            return;
        }

        String adId = source.getAdId();

        if (adId == null || adId.equals("")) {
            return;
        }
        orientation = photoConfig.getOrientation();

        // A cached ad is shown only while still enabled; a disabled one is evicted and reloaded.
        if (adCache.containsKey(adId)){
            rewardVideoAd = adCache.get(adId);
            if (rewardVideoAd != null && rewardVideoAd.isAdEnable()){
                showAdInternal(context,listener);
            } else {
                adCache.remove(adId);
                rewardVideoAd = null;
                loadAd(context,adId,listener);
            }
        } else {
            // An ad held from another id stays in adCache; releasing it lets loadAd load this id.
            rewardVideoAd = null;
            loadAd(context,adId,listener);
        }
    }
}
