package app.download;

/**
 * What the game resource sync reports to its screen: progress in percent, each state change
 * (ResourceDownloader.DownloadStatus) and the total size to download.
 */
public final class DownloadProgress {

    public interface Listener {
        void onProgressUpdate(int progress);

        void onStateChanged(int state);

        void onTotalSize(long totalSize);
    }

    private DownloadProgress() {
    }
}
