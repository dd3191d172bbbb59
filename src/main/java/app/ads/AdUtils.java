package app.ads;

import android.util.Log;

/**
 * The ad adapters' helpers under the names they use: network and type names, show counts, a
 * log, and the hint shown over reward videos.
 */
public class AdUtils {

    public static class AdNames extends app.ads.AdNames {
    }

    public static class AdStats extends app.ads.AdStats {
    }

    public static class AppLog2 {
        public static void logWtf(String tag, String msg) {
            Log.d(tag, msg);
        }
    }

    /** The reward-video hint: attach before the video opens, show when it plays, and dispose when it ends. */
    public static class TipDialog extends RewardHintHelper {
        public void show() {
            showHint();
        }

        public void reset() {
            clearHint();
        }

        public void release() {
            onRewardVideoClosed();
        }

        public void dispose() {
            onRewardVideoEnd();
        }

        public void onPlayStarted() {
            showHint();
        }

        public void onPlayFailed() {
            onRewardVideoEnd();
        }

        public void dismiss() {
            onRewardVideoClosed();
        }
    }
}
