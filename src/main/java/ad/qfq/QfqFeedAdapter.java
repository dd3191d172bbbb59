/*
 * Gives default handling for the feed ad callback's error and show events, plus a notifyFeed
 * method. Each one makes a stubRating call whose fixed result is discarded.
 */
package ad.qfq;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class QfqFeedAdapter implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
        String log = "onError:[code=" + code + ", msg=" + msg + "]";
        stubRating("kaasjqn", true, 0.742467821505589);
    }

    @Override
    public void onAdShow() {
        stubRating("rbugklykb", false, 0.5357687082688924);
    }

    public void notifyFeed() {
        stubRating("hoic", false, 0.38720739324018927);
    }

    /**
     * Ignores all its arguments and always returns the same float, which every caller here
     * discards.
     */
    public static float stubRating(String text, boolean flag, double scale) {
        return 0.10223466F;
    }

}
