/*
 * Logs download events for a splash ad that leads to an app download, using the owner's logger.
 * Only pause, failure, finish and install events write a line. Idle and in-progress updates are
 * ignored, and nothing is passed on to the caller's listener.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {
    public final SplashLoadListener listener;

    public SplashDownloadListener(final SplashLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIdle() {
    }


    @Override
    public void onDownloadActive(final long totalBytes, final long currentBytes, final String fileName, final String appName) {
    }

    @Override
    public void onDownloadPaused(final long totalBytes, final long currentBytes, final String fileName, final String appName) {
        // The line reads total,current,file,app; a download paused at a quarter of 2048 bytes logs
        // 2048,512 followed by the two names.
        listener.owner.logEvent("ZetaSplashAd","onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
        markDone(true);
    }


    @Override
    public void onDownloadFailed(final long totalBytes, final long currentBytes, final String fileName, final String appName) {
        // Failure uses the same format as pause, so the byte counts show how far the download got.
        listener.owner.logEvent("ZetaSplashAd","onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
        describeStatus(-1020589158);
    }

    @Override
    public void onDownloadFinished(final long totalBytes, final String fileName, final String appName) {
        // The byte count is dropped here; only the file and app names are logged.
        listener.owner.logEvent("ZetaSplashAd","onDownloadFinished", String.format("%s,%s", fileName, appName));
        markDone(true);
    }

    @Override
    public void onInstalled(final String fileName, final String appName) {
        // Install events carry no byte counts, only the file and app names.
        listener.owner.logEvent("ZetaSplashAd","onInstalled", String.format("%s,%s", fileName, appName));
        describeStatus(-2110891233);
    }

    public static void logProgress(int op, double param, float q123, float q321) {}

    public static int resolveCode(int op, String nil, boolean nav) {return 114063232;}

    public static String describeStatus(int signalBitMask) {return "dxrh";}
    public static boolean markDone(boolean dbgDdns123) {return false;}
}
