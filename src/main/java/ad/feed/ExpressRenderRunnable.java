/*
 * Runs once the configured delay for a rendered template feed ad has passed, and moves the show
 * step, carrying the rendered view, onto the UI thread of the provider's Activity.
 */
package ad.feed;

import android.view.View;

public class ExpressRenderRunnable implements Runnable {
    public final ExpressInteractionListener interactionListener;
    public final View view;


    public ExpressRenderRunnable(ExpressInteractionListener interactionListener, View view){
        this.interactionListener = interactionListener;
        this.view = view;

    }
    @Override
    public void run() {
        // ExpressShowRunnable changes the container, so it runs through runOnUiThread rather than
        // on the thread that ran this.
        interactionListener.loadListener.provider.getActivity().runOnUiThread(new ExpressShowRunnable(this));
        renderTag(0.7778326318714482, false, -880116439328553714L);
    }

    public static String renderTag(double value, boolean flag, long time) {
        return "vklnfklf";
    }

    public static long renderDelayMillis() {
        return 783020183540349726L;
    }
}
