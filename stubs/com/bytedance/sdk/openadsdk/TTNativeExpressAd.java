/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTNativeExpressAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adstandin.AdStage;

/**
 * An express ad: rendering makes a plain view and calls back render success; the view calls back
 * shown when attached and clicked when clicked. An interaction ad shows as a plain screen and
 * calls back dismissed when it is closed.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final String codeId;
    private final boolean interaction;
    private ExpressAdInteractionListener listener;
    private View expressView;

    TTNativeExpressAd(Context context, String codeId, boolean interaction) {
        this.context = context;
        this.codeId = codeId;
        this.interaction = interaction;
    }

    public void render() {
        AdStage.post(() -> {
            final View view = AdStage.plainView(context, "Ad " + codeId);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) {
                        listener.onAdShow(v, getInteractionType());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            expressView = view;
            if (listener != null) {
                listener.onRenderSuccess(view, -1, -2);
            }
        });
    }

    public View getExpressAdView() {
        return expressView;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void showInteractionExpressAd(Activity activity) {
        final ExpressAdInteractionListener target = listener;
        AdStage.showScreen(activity, "Interstitial " + codeId, () -> {
            if (target instanceof AdInteractionListener) {
                ((AdInteractionListener) target).onAdDismiss();
            }
        });
        if (target != null) {
            AdStage.post(() -> target.onAdShow(expressView, getInteractionType()));
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
