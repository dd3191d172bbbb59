/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTNativeAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import adstandin.AdStage;

/** A legacy express native ad: rendering makes a plain view and calls back render success. */
public class TTNativeAd {
    private final Context context;
    private final String adUnitId;
    private TTNativeExpressAdListener listener;
    private View expressView;

    TTNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        AdStage.post(() -> {
            View view = AdStage.plainView(context, "Ad " + adUnitId);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            expressView = view;
            if (listener != null) {
                listener.onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }
}
