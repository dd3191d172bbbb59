/*
 * The app's own update download, started by the update prompts (UpgradeDialog, UpdateDialog) with
 * the package's address under the "appurl" extra: it downloads the apk into the app's files on a
 * worker thread (through the server setting, as the other downloads do) and opens the installer.
 * A second start while a download runs is queued behind it.
 */
package app.base.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.AdConfig;
import app.ads.AppUtils;

public class ApkDownloadService extends Service {

    public static final String EXTRA_URL = "appurl";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (AppUtils.isBlank(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = download(url);
                if (file != null) {
                    AppUtils.installApk(ApkDownloadService.this, file.getAbsolutePath(), null);
                }
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    /** The downloaded apk, or null when the download failed. */
    File download(String url) {
        File dir = new File(getFilesDir(), "update");
        dir.mkdirs();
        File file = new File(dir, "update.apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(AdConfig.serverUrl(url)).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}
