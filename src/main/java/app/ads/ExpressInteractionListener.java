/*
 * Receives render and click events of an express ad and forwards them to the NativeAdListener held
 * by the load listener, deciding whether a rendered ad is shown at once or later.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.widget.AdContainerTag;

/**
 * 广告交互类型监听
 */
public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressLoadListener loadListener;

    public ExpressInteractionListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.provider.logEvent("QFQFeedAd", "onAdClicked", "");
        loadListener.listener.onAdClicked();
    }

    /**
     * The show is reported from onRenderSuccess or ExpressShowRunnable, so this callback does
     * nothing.
     */
    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String error, int code) {
        // Any render failure reaches the listener as code 2000; the SDK's error text and code are
        // not passed on.
        loadListener.provider.logEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        loadListener.listener.onError(2000, "信息流异常");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        //容器带有延迟设置时延迟展示
        AdContainerTag renderInfo = (AdContainerTag) loadListener.container.getTag();
        // If the container carries an AdContainerTag, showing waits its delay times 1000 ms, so a
        // delay of 3 posts after 3000 ms. Without a tag, the view replaces the container's
        // contents at once, using the same steps ExpressShowRunnable runs later.
        if (renderInfo != null) {
            loadListener.provider.getHandler().postDelayedSafe(new ExpressRenderRunnable(this, view), renderInfo.delay*1000);
        } else {
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);
            loadListener.provider.logEvent("QFQFeedAd", "onAdShow", "");
            loadListener.listener.onAdShow();
            loadListener.provider.setPlayStatus(loadListener.provider.getSlotConfig().getChannel(),0);
        }
    }
}
