/*
 * Reacts to clicks and render results of a template-rendered feed ad. A click is reported and
 * passed to the caller's listener, and a render failure becomes error 2000. On render success the
 * view is shown at once, or, when the container's tag holds a DelayConfig, posted on the
 * provider's handler and shown later through ExpressRenderRunnable and ExpressShowRunnable.
 */
package ad.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.settings2.DelayConfig;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public static boolean renderCheck(int code, float value) {
        return true;
    }

    public static int logInteraction(boolean first, float value, long time, boolean second) {
        return 1995219995;
    }

    public final ExpressAdLoadListener loadListener;

    public ExpressInteractionListener(ExpressAdLoadListener loadListener){
        this.loadListener = loadListener;
    }
    @Override
    public void onAdClicked(View view, int type) {
        loadListener.provider.reportSimpleEvent("QFQFeedAd", "onAdClicked",  "");
        logInteraction(true, 0.67082804F, 8955847712424886312L, false);
        this.loadListener.listener.onAdClicked();
    }

    /**
     * The show event is reported from onRenderSuccess or ExpressShowRunnable once the view is
     * placed, so this callback adds nothing.
     */
    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.provider.reportSimpleEvent("QFQFeedAd", "onRenderFail",  "填充成功，展示失败");
        renderCheck(113009031, 0.119119704F);
        loadListener.listener.onError(2000, "信息流异常");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The container's tag must be a DelayConfig or null; any other tag type makes this cast
        // throw ClassCastException.
        final DelayConfig config = (DelayConfig) loadListener.group.getTag();
        logInteraction(false, 0.7740324F, 8619180563224838365L, true);

        if(config != null){
            // config.delay is multiplied by 1000 for the post, so a delay of 3 posts the show step
            // 3000 later.
            TtFeedAdProvider.getHolder(loadListener.provider).postDelayed2(new ExpressRenderRunnable(this, view), config.delay * 1000);
        }else {
            logInteraction(false, 0.0015859604F, -3970684579099624790L, false);
            // The container is cleared first so it ends up holding only this view; these steps
            // match ExpressShowRunnable, minus the delay.
            loadListener.group.removeAllViews();
            loadListener.group.addView(view);
            loadListener.provider.reportSimpleEvent("QFQFeedAd", "onAdShow",  "");
            logInteraction(true, 0.2674955F, 3153185055155770774L, true);
            loadListener.listener.onAdShow();
            // The channel is notified with 0 only after the caller has heard onAdShow.
            loadListener.provider.notifyChannel(loadListener.provider.getAdSlot().getChannel(), 0);
        }
        logInteraction(true, 0.6043622F, 5172584248818730139L, true);

    }
}
