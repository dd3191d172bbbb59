/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATSplashAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdStage;

/**
 * A splash ad: loadAd calls back loaded; show puts a plain splash into the container and calls
 * back shown, then dismissed (skip or time over). The callbacks go to the listener that mListener
 * holds when they happen.
 */
public class ATSplashAd {
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATSplashExListener mListener;
    private ATAdInfo adInfo;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener,
                      int fetchAdTimeout, String defaultAdSourceConfig) {
        this(context, placementId, listener);
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void loadAd() {
        final AdError error = ATSDK.loadError(placementId);
        if (error != null) {
            AdStage.post(() -> {
                if (mListener != null) {
                    mListener.onNoAdError(error);
                }
            });
            return;
        }
        final ATAdInfo info = ATAdInfo.forLoad(placementId);
        AdStage.post(() -> {
            adInfo = info;
            if (mListener != null) {
                mListener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo info = adInfo;
        if (info == null || container == null) {
            return;
        }
        adInfo = null;
        AdStage.showSplash(container, "Splash " + placementId, new AdStage.SplashEvents() {
            @Override
            public void onShown() {
                if (mListener != null) {
                    mListener.onAdShow(info);
                }
            }

            @Override
            public void onEnd(boolean skipped) {
                if (mListener != null) {
                    mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
                }
            }
        });
    }
}
