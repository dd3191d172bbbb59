/*
 * Queues a URL download into the app's external Downloads folder under the URL's last path
 * segment. Before queueing, it checks that the canonical target stays inside that folder and
 * deletes any existing file with the same name.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {
    public static void enqueueDownload(Context context, String url) {
        // A null context or an empty URL returns without doing anything.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            String path = uri.getLastPathSegment();
            File baseDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File destination = new File(baseDir, path);
            // A segment that resolves outside the folder, such as one containing "..", stops the
            // download here.
            if (!isInsideDir(baseDir == null ? new File("") : baseDir, destination)) {
                return;
            }
            if (destination.exists()) {
                // If the old file cannot be deleted, nothing is queued.
                boolean result = destination.delete();
                if (!result) {
                    return;
                }
            }
            DownloadManager manager = context.getSystemService(DownloadManager.class);

            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The same folder and segment checked above are given to DownloadManager, so it writes
            // to the path that was validated.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, path);

            manager.enqueue(request);
        } catch (Exception ignored) {
        }
    }

    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so a sibling with a longer name does not match: with base
        // /x/Download, /x/Download/a.apk passes but /x/DownloadOld/a.apk fails.
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
}
