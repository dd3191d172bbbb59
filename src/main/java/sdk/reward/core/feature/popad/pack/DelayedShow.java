/*
 * Runnable that, when run, hands the stored string to PopWindowActivity.handleAction, so the
 * action can be deferred by posting it.
 */
package sdk.reward.core.feature.popad.pack;

import com.renbezo.sdk.core.activity.PopWindowActivity;

public class DelayedShow implements Runnable {
    private final String placementId;
    private final PopWindowActivity popWindowActivity;

    public DelayedShow(PopWindowActivity popWindowActivity, String placementId) {
        this.popWindowActivity = popWindowActivity;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        popWindowActivity.handleAction(placementId);
    }
}
