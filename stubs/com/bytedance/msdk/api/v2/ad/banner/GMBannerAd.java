/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMBannerAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import adstandin.AdStage;

/**
 * A banner: a load calls back loaded; its view is a plain view that calls back shown when it is
 * attached and clicked when it is clicked.
 */
public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, final GMBannerAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onAdFailedToLoad(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        final GMAdEcpmInfo info = GMAdEcpmInfo.forLoad(adUnitId);
        AdStage.post(() -> {
            ecpmInfo = info;
            bannerView = makeView();
            callback.onAdLoaded();
        });
    }

    private View makeView() {
        View view = AdStage.plainView(activity, "Banner " + adUnitId);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public View getBannerView() {
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        bannerView = null;
        listener = null;
    }
}
