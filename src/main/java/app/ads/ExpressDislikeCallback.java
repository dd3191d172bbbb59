/*
 * Handles the dislike dialog of an express ad: choosing any option clears the whole container,
 * which removes the ad with it, while cancel and show do nothing.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * 负反馈回调接口
 */
public class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressLoadListener loadListener;

    public ExpressDislikeCallback(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onSelected(int index, String value, boolean enforce) {
        loadListener.container.removeAllViews();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }
}
