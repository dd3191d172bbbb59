/*
 * Shows a rendered express ad after its delay has passed, running on the UI thread. It replaces
 * the container's contents with the rendered view, logs the show, notifies the listener and sets
 * play status 0. It reaches all of these through the render runnable's chain of references.
 */
package app.ads;

/**
 * 展现广告
 */
public class ExpressShowRunnable implements Runnable {
    public final ExpressRenderRunnable renderRunnable;

    public ExpressShowRunnable(ExpressRenderRunnable renderRunnable) {
        this.renderRunnable = renderRunnable;
    }

    @Override
    public void run() {
        renderRunnable.interactionListener.loadListener.container.removeAllViews();
        renderRunnable.interactionListener.loadListener.container.addView(renderRunnable.view);
        renderRunnable.interactionListener.loadListener.provider.logEvent("QFQFeedAd", "onAdShow", "");
        renderRunnable.interactionListener.loadListener.listener.onAdShow();
        renderRunnable.interactionListener.loadListener.provider.setPlayStatus(renderRunnable.interactionListener.loadListener.provider.getSlotConfig().getChannel(),0);
    }
}
