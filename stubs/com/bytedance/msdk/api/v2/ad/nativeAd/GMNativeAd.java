/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMNativeAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdStage;

/**
 * One loaded native ad. An express ad renders to a plain view; a self-rendered one gives its
 * texts and reports shown when its container is attached and clicked when a click view is
 * clicked.
 */
public class GMNativeAd {
    private final Context context;
    private final String adUnitId;
    private final boolean express;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private View expressView;
    private GMAdDislike dislike;

    GMNativeAd(Context context, String adUnitId, boolean express, GMAdEcpmInfo ecpmInfo) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.express = express;
        this.ecpmInfo = ecpmInfo;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void render() {
        AdStage.post(() -> {
            View view = AdStage.plainView(context, "Ad " + adUnitId);
            watch(view);
            view.setOnClickListener(v -> clicked());
            expressView = view;
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder viewBinder) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> clicked());
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> clicked());
            }
        }
        if (container != null) {
            if (container.isAttachedToWindow()) {
                AdStage.post(this::shown);
            } else {
                watch(container);
            }
        }
    }

    private void watch(View view) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void shown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    private void clicked() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
        getDislikeDialog(activity).setDislikeCallback(callback == null ? null : new GMDislikeCallback() {
            @Override
            public void onSelected(int position, String value) {
                callback.onSelected(position, value);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onRefuse() {
                callback.onRefuse();
            }

            @Override
            public void onShow() {
                callback.onShow();
            }
        });
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        getDislikeDialog(activity).setDislikeCallback(callback);
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        if (dislike == null) {
            dislike = new GMAdDislike();
        }
        return dislike;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    /** 3: one large image. */
    public int getAdImageMode() {
        return 3;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad unit " + adUnitId;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public String getActionText() {
        return "View";
    }

    public String getSource() {
        return "GroMore";
    }

    /** 3: opens a page in the browser. */
    public int getInteractionType() {
        return 3;
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }
}
