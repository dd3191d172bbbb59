/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTSplashAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstandin.AdStage;

/** A splash ad whose view calls back shown when attached, then skipped or time over. */
public class TTSplashAd {
    private final Context context;
    private final String codeId;
    private AdInteractionListener listener;
    private View splashView;

    TTSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public View getSplashView() {
        if (splashView == null) {
            final View[] holder = new View[1];
            holder[0] = AdStage.splashView(context, "Splash " + codeId, new AdStage.SplashEvents() {
                @Override
                public void onShown() {
                    // the host adds the view, then sets its listener: the show is told after both
                    AdStage.post(() -> {
                        if (listener != null) {
                            listener.onAdShow(holder[0], TTAdConstant.INTERACTION_TYPE_BROWSER);
                        }
                    });
                }

                @Override
                public void onEnd(boolean skipped) {
                    if (listener == null) {
                        return;
                    }
                    if (skipped) {
                        listener.onAdSkip();
                    } else {
                        listener.onAdTimeOver();
                    }
                }
            });
            splashView = holder[0];
        }
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
