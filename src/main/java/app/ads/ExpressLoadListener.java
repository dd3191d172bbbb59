/*
 * Handles the result of an express ad request. On success it stores the first ad in the provider
 * and attaches the dislike, interaction and, for interaction type 4, download listeners, then
 * starts rendering. Render results come back through ExpressInteractionListener. Each helper it
 * creates holds this listener, so all of them share the provider, the NativeAdListener and the
 * container.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads2.InterstitialAdLoader2.NativeAdListener;

/**
 * 广告请求监听
 */
public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FeedAdProvider provider;
    public final NativeAdListener listener;
    public final ViewGroup container;

    public ExpressLoadListener(FeedAdProvider provider,NativeAdListener listener, ViewGroup container) {
        this.provider = provider;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        provider.logEvent("QFQFeedAd", "onError", message);
        // The SDK's code is replaced by 2000 for the listener; only the message is logged.
        listener.onError(2000, "信息流异常");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

        if (ads != null && ads.size() > 0) {
            provider.setExpressAd(ads.get(0));
            Context context = container.getContext();
            // The dislike callback needs an Activity, so it is set only when the container's
            // context is one.
            if (context instanceof Activity) {
                provider.getExpressAd().setDislikeCallback((Activity) context,new ExpressDislikeCallback(this));
            }

            // The listeners are attached before render() is called, so the render result reaches
            // ExpressInteractionListener.
            provider.getExpressAd().setExpressInteractionListener(new ExpressInteractionListener(this));
            if (provider.getExpressAd().getInteractionType() == 4) {
                provider.getExpressAd().setDownloadListener(new ExpressDownloadListener(this));
            }
            //发起广告渲染
            provider.getExpressAd().render();
        } else {
            // An empty or null result is reported like a load error, with code 2000.
            provider.logEvent("QFQFeedAd", "onError", "信息流异常");
            listener.onError(2000, "信息流异常");
        }
    }
}
