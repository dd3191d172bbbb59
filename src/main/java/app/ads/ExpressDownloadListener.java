/*
 * Receives download events for an express ad whose interaction type is 4; ExpressLoadListener
 * attaches it. Idle, active and paused events are ignored. Failure, finish and install are logged
 * through the provider reached via the load listener, with the two strings joined by a comma, for
 * example "a.apk,Name".
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * 下载回调接口
 */
public class ExpressDownloadListener implements TTAppDownloadListener {
    /**
     * Its only use is to reach the provider for logging.
     */
    public final ExpressLoadListener loadListener;

    public ExpressDownloadListener(ExpressLoadListener loadListener) {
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
        loadListener.provider.logEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.provider.logEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.provider.logEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
    }
}
