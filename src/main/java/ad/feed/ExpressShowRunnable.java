/*
 * Performs the delayed show of a rendered template feed ad on the UI thread. It swaps the
 * container's content for the rendered view, reports the show event, tells the caller's listener
 * and notifies the slot's channel, in the same order as the immediate branch of
 * ExpressInteractionListener.onRenderSuccess.
 */
package ad.feed;

public class ExpressShowRunnable implements Runnable {
    public final ExpressRenderRunnable renderRunnable;

    public ExpressShowRunnable(ExpressRenderRunnable renderRunnable){
        this.renderRunnable = renderRunnable;
    }

    @Override
    public void run() {
        // Clearing first leaves the container holding only the ad view.
        this.renderRunnable.interactionListener.loadListener.group.removeAllViews();
        this.renderRunnable.interactionListener.loadListener.group.addView(renderRunnable.view);
        showTrackCode("cgt", 0.44628453F, -7319103260892074014L, true);
        renderRunnable.interactionListener.loadListener.provider.reportSimpleEvent("QFQFeedAd", "onAdShow",  "");
        renderRunnable.interactionListener.loadListener.listener.onAdShow();
        renderRunnable.interactionListener.loadListener.provider.notifyChannel(renderRunnable.interactionListener.loadListener.provider.getAdSlot().getChannel(), 0);

    }

    public static int showTrackCode(String tag, float value, long time, boolean flag) {
        return 2070427176;
    }

    public static int trackValue(double value) {
        return 409462287;
    }
}
