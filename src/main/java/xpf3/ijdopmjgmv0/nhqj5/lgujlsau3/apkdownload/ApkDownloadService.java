package xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.apkdownload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.config.model.bean.PackageDownloadInfo;
import ads.AdConfig;
import app.ads.AppUtils;

/**
 * Downloads an app's apk into the app's files. Each step of progress (0-100, -1 on failure) goes
 * out as the local broadcast "qufenqian.sdk.ad:action_download_broad_cast" with the request
 * (extra "download_apk_info") that the pages and reward screens listen for; a finished file opens
 * the installer unless the request says disAutoInstall.
 */
public class ApkDownloadService extends Service {

    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String EXTRA_DOWNLOAD_INFO = "download_apk_info";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void startDownloadService(Context context, PackageDownloadInfo info) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.putExtra(EXTRA_DOWNLOAD_INFO, info);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final PackageDownloadInfo info = intent == null ? null : intent.getParcelableExtra(EXTRA_DOWNLOAD_INFO);
        if (info == null || AppUtils.isBlank(info.pkUrl)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(info);
                } finally {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    private void download(PackageDownloadInfo info) {
        File file = apkFile(info);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(AdConfig.serverUrl(info.pkUrl)).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                report(info, -1);
                return;
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) Math.min(99, done * 100 / total) : 0;
                    if (progress != shown) {
                        shown = progress;
                        report(info, progress);
                    }
                }
            }
            if (info.disAutoInstall == 0) {
                AppUtils.installApk(this, file.getAbsolutePath(), null);
            }
            report(info, 100);
        } catch (Exception e) {
            file.delete();
            report(info, -1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The apk's file: named after the package, else after the last part of the URL. */
    private File apkFile(PackageDownloadInfo info) {
        File dir = new File(getFilesDir(), "apk");
        dir.mkdirs();
        String name = !AppUtils.isBlank(info.pkName) ? info.pkName
                : Uri.parse(info.pkUrl).getLastPathSegment();
        return new File(dir, (AppUtils.isBlank(name) ? "download" : name.replaceAll("[^A-Za-z0-9._-]", "_")) + ".apk");
    }

    private void report(PackageDownloadInfo info, int progress) {
        info.progress = progress;
        Intent intent = new Intent(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_DOWNLOAD_INFO, info);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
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
