/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATNative, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdStage;

/** Loads one native ad per request; getNativeAd hands it out once. */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void makeAdRequest() {
        final AdError error = ATSDK.loadError(placementId);
        if (error != null) {
            if (listener != null) {
                AdStage.post(() -> listener.onNativeAdLoadFail(error));
            }
            return;
        }
        final NativeAd ad = new NativeAd(context, placementId, ATAdInfo.forLoad(placementId));
        AdStage.post(() -> {
            loaded = ad;
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
