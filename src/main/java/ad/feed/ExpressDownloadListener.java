/*
 * Forwards download events of a download-type template feed ad to the provider's event reporting,
 * reaching the provider through the load listener that attached it. Failure, finish and install
 * are reported, each with the file and app names joined as "file,app"; idle, active and paused
 * callbacks do nothing, and byte counts are never sent.
 */
package ad.feed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class ExpressDownloadListener implements TTAppDownloadListener {
        public final ExpressAdLoadListener loadListener;

        public ExpressDownloadListener(ExpressAdLoadListener loadListener){
            this.loadListener = loadListener;
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
            // Example: fileName "a.apk" and appName "Demo" give the detail "a.apk,Demo"; a null
            // name is formatted as the text "null".
            loadListener.provider.reportSimpleEvent("QFQFeedAd", "onDownloadFailed",  String.format("%s,%s",  fileName,  appName));
            shouldHandleDownload(-3484911035685033443L, "mvqiafxeu");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            // The finished event uses its own event name, so the report can tell a completed
            // download from an installed app.
            loadListener.provider.reportSimpleEvent("QFQFeedAd", "onDownloadFinished",  String.format("%s,%s",  fileName,  appName));
            downloadRatio(false, -1834873544, true);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            loadListener.provider.reportSimpleEvent("QFQFeedAd", "onInstalled",  String.format("%s,%s",  fileName,  appName));
            downloadRatio(false, -1518224839, false);
        }

    public static void resetDownload() {}

    public static boolean shouldHandleDownload(long value, String tag) {
        return true;
    }

    public static float downloadRatio(boolean first, int id, boolean second) {
        return 0.6462762F;
    }
}
