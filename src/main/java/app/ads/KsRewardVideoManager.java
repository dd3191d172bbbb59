/*
 * Serves rewarded video ads through a process-wide singleton that keeps loaded KsRewardVideoAd
 * objects in a map keyed by ad id. showAd picks an ad id for a slot and either replays an enabled
 * cached ad through playAd or calls loadAd, whose load callback caches the first returned ad and
 * plays it. playAd forwards the SDK's interaction events to the caller's AdPlayListener and picks
 * portrait or landscape display. The fields currentAd, adId and orientation are shared by all
 * calls, so the latest showAd or loadAd decides what playAd shows. releaseAd drops the current ad
 * and starts a load with no context or listener, which only fills the cache.
 */
package app.ads;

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

import app.adinit.AdSdkManager;
import app.ads.support.AdPlayListener;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;

public class KsRewardVideoManager {

	private static final String PLATFORM_KEY = "ks";
	/**
	 * Id of the most recent loadAd; releaseAd evicts the cache entry under this id.
	 */
	private String adId;
	/**
	 * Set by showAd; a value matching neither orientation constant makes playAd show nothing.
	 */
	private int orientation;
	private KsRewardVideoAd currentAd;
	private volatile static KsRewardVideoManager instance;
	/**
	 * Entries are added only after a successful load and removed when found disabled or on
	 * releaseAd.
	 */
	private Map<String, KsRewardVideoAd> adCache;

	public KsRewardVideoManager() {
		adId = "";
		adCache = new ConcurrentHashMap<String, KsRewardVideoAd>();
	}

	/**
	 * Double-checked locking; the volatile field keeps a second thread from seeing a partly built
	 * instance.
	 */
	public static KsRewardVideoManager getInstance() {
		if (instance == null) {
			synchronized (KsRewardVideoManager.class) {
				if (instance == null) {
					instance = new KsRewardVideoManager();
				}
			}
		}
		return instance;
    }

    /**
     * 显示激励视频广告，若无缓存则从服务端请求填充。
     */
	public void showAd(final Context context, AdSlotConfig adSlotConfig, final AdPlayListener listener) {
		AdConfig adConfig = AdConfigLookup.selectAd(adSlotConfig.getAdCode(), PLATFORM_KEY, 4);
		// A missing config or a null or empty id returns without any listener callback.
		if (adConfig != null && adConfig.getAdId() != null && !adConfig.getAdId().equals("")) {
			// This local shadows the field; only loadAd updates the field.
			String adId = adConfig.getAdId();
			orientation = adSlotConfig.getOrientation();
			// A cached entry is replayed only while the SDK still reports it enabled; otherwise
			// it is dropped and a new request is made.
			if (adCache.containsKey(adId)) {
				currentAd = adCache.get(adId);
				if (currentAd != null && currentAd.isAdEnable()) {
                    playAd(context, listener);
                } else {
                    adCache.remove(adId);
                    currentAd = null;
                    loadAd(context, adId, listener);
                }
			} else {
				currentAd = null;
				loadAd(context, adId, listener);
		    }
		}
    }

    private void playAd(Context context, AdPlayListener listener) {
        // With no listener or context nothing is shown, which is how releaseAd's preload stays
        // cached without playing.
        if (listener == null) return;
        if (context == null) return;
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        if (currentAd == null || !currentAd.isAdEnable()) {
            ((Activity) context).finish();
        } else {
            currentAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    // Only currentAd is cleared; the cache entry stays, so the next showAd for
                    // this id rechecks isAdEnable.
                    currentAd = null;
                    if (listener != null) {
                        listener.onPageDismiss();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onVideoPlayError(int param1, int param2) {
                    if (listener != null) {
                        listener.onVideoPlayError(param1, param2);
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
                public void onRewardVerify() {
                    if (listener != null) {
                        listener.onRewardVerify();
                    }
                }

                // This event and the two below are not passed to the listener.
                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStep) {

                }

                @Override
                public void onExtraRewardVerify(int extraRewardType) {

                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {

                }
            });
            // Vertical passes a null config, leaving display to the SDK's defaults.
            if (orientation == AdSlotConfig.VIDEO_ORIENTATION_VERTICAL) {
                currentAd.showRewardVideoAd((Activity) context, null);
            } else if (orientation == AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                        .showLandscape(true).build();
                currentAd.showRewardVideoAd((Activity) context, config);
            }
        }
    }

	/**
     * 进行服务端请求并展示广告。
     */
	private void loadAd(final Context context, String adId, final AdPlayListener listener) {
	    this.adId = adId;
        // No request is made while currentAd is set, so callers clear it first.
        if (currentAd == null) {
            // A non-numeric ad id throws NumberFormatException here.
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            scene.setAdNum(1);
            if (KsAdSDK.getLoadManager() == null) {
                if (listener != null) {
                    listener.onError(8400, "激励视频异常");
                }
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("thirdUserId", AdSdkManager.getInstance().getDeviceId());
            map.put("extraData", Integer.toString(28));
            scene.setRewardCallbackExtraData(map);
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) { // 请求广告失败回调
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                    // Only the first ad is used; a null or empty list ends with no listener
                    // callback.
                    if (adList != null && adList.size() > 0) {
                        currentAd = adList.get(0);
                        // Keyed by the parameter, not the field, so a later loadAd that changes
                        // the field cannot misfile this ad.
                        adCache.put(adId, currentAd);
                        playAd(context, listener);
                    }
                }
            });
        }
	}

	/**
	 * 移除当前广告并预请求。
	 */
    public void releaseAd(String adCode) {
        AdConfig adConfig = AdConfigLookup.selectAd(adCode, PLATFORM_KEY, 4);
        if (currentAd != null) {// 移除当前缓存广告
            // Removes by the field, the last loaded id, which can differ from the id configured
            // for adCode.
            adCache.remove(adId);
            currentAd = null;
        }
        if (adConfig != null && !AppUtils.isBlank(adConfig.getAdId())) {
            // A null context and listener make playAd return early, so the loaded ad is only
            // cached.
            loadAd(null, adConfig.getAdId(), null);
        }
    }
}
