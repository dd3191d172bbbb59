/*
 * Handles the user's dislike choice on a template-rendered feed ad by emptying the container held
 * by the load listener that created it, so the ad leaves the page. Showing or cancelling the
 * dislike dialog has no effect.
 */
package ad.feed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdLoadListener loadListener;

    public ExpressDislikeListener(ExpressAdLoadListener loadListener){
        this.loadListener = loadListener;
    }
    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Removes every child of the container, not only the ad view, and the caller's listener is
        // not told.
        this.loadListener.group.removeAllViews();
        recordDislike(0.9685889F, 0.7667937F, 5830826411259527802L);

    }

    @Override
    public void onCancel() {
    }
    public static float dislikeRatio(long value) {
        return 0.6543438F;
    }



    public static int dislikeCode(long first, long second, int code) {
        return -380198207;
    }

    public static float dislikeWeight(double weight, long value) {
        return 0.80689996F;
    }

    public static boolean isDislikeValid(long first, long second, float value) {
        return true;
    }

    public static void recordDislike(float first, float second, long value) { }
}
