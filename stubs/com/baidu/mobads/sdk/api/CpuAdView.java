/*
 * Stand-in for the Baidu Mobads ad SDK: CpuAdView, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import adstandin.AdStage;

/**
 * The content feed view: requestData fills it with a plain view (or reports a load error when
 * the app sid is empty); once attached it reports the content and the ad as shown.
 */
public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        if (AdStage.isEmpty(appSid)) {
            if (listener != null) {
                AdStage.post(() -> listener.loadDataError(AdStage.EMPTY_ID_MESSAGE));
            }
            return;
        }
        removeAllViews();
        View content = AdStage.plainView(getContext(), "Content feed " + appSid + "/" + channelId);
        content.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContentClick();
            }
        });
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (isAttachedToWindow()) {
            AdStage.post(this::shown);
        } else {
            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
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
    }

    private void shown() {
        if (listener != null) {
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        }
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }
}
