/*
 * Runs on the provider's handler once the container's delay has passed, then moves the showing
 * onto the activity's UI thread through ExpressShowRunnable, because views may be changed only
 * there.
 */
package app.ads;

import android.view.View;

/**
 * 渲染成功
 */
public class ExpressRenderRunnable implements Runnable {
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public ExpressRenderRunnable(ExpressInteractionListener interactionListener, View adView) {
        this.interactionListener = interactionListener;
        this.view = adView;
    }

    @Override
    public void run() {
        interactionListener.loadListener.provider.getActivity().runOnUiThread(new ExpressShowRunnable(this));
    }
}
