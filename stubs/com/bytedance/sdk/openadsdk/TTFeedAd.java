/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTFeedAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** A feed ad: a self-rendered ad whose video listener is kept (its plain view has no video). */
public class TTFeedAd extends TTNativeAd {
    private VideoAdListener videoAdListener;

    TTFeedAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void setVideoAdListener(VideoAdListener listener) {
        this.videoAdListener = listener;
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
