/*
 * Stand-in for the TopOn (AnyThink) ad SDK: NativeAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

import adstandin.AdStage;

/**
 * One loaded native ad. Rendering puts the ad into the ATNativeAdView; once prepared, the view
 * calls back impressed when it is attached and clicked when it is clicked.
 */
public class NativeAd {
    private final Context context;
    private final String placementId;
    private final ATAdInfo adInfo;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(Context context, String placementId, ATAdInfo adInfo) {
        this.context = context;
        this.placementId = placementId;
        this.adInfo = adInfo;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        View content = renderer.createView(context, ATAdInfo.STAND_IN_FIRM_ID);
        renderer.renderAdView(content, new CustomNativeAd(context, placementId));
        show(view, content);
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        show(view, selfRenderView != null ? selfRenderView : AdStage.plainView(context, "Ad " + placementId));
    }

    private static void show(ATNativeAdView view, View content) {
        view.removeAllViews();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void prepare(final ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        prepare(view, (ATNativePrepareInfo) null);
    }

    public void prepare(final ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        view.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, adInfo);
            }
        });
        if (view.isAttachedToWindow()) {
            AdStage.post(() -> impressed(view));
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    impressed(view);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /** Releases the ad: no event is told after this. */
    public void destroy() {
        eventListener = null;
        dislikeListener = null;
    }

    private void impressed(ATNativeAdView view) {
        if (eventListener != null) {
            eventListener.onAdImpressed(view, adInfo);
        }
    }
}
