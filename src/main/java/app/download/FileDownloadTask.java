/*
 * Downloads one detail's URL into the cache directory at the detail's path and reports byte
 * progress plus a single result code to the listener. run fetches the body synchronously and
 * refuses paths outside the cache. It then writes the stream and asks the subclass to validate the
 * file and hash it against the detail's hash. createTask sends bundles to UnzipTask and everything
 * else to PlainDownloadTask.
 */
package app.download;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo.Detail;

import vch.qqf.common.QfqStatistics;

public abstract class FileDownloadTask implements Runnable {

    private static final String LOG_TAG = FileDownloadTask.class.getSimpleName();

    private OkHttpClient client;
    private final Detail detail;
    private final DownloadCallback listener;

    // 下载并校验通过
    public static final int STATE_OK = 512;
    // 文件Hash校验错误
    public static final int STATE_HASH_MISMATCH = 1025;
    // 资源校验失败
    public static final int STATE_VERIFY_FAILED = 1026;
    // 创建或确认目录失败
    public static final int STATE_DIR_FAILED = 1027;
    // 网络错误
    public static final int STATE_NETWORK_ERROR = 1028;

    public static FileDownloadTask createTask(OkHttpClient client, Detail detail, DownloadCallback listener) {
        if(detail.isResource()) {
            return new UnzipTask(client, detail, listener);
        }
        return new PlainDownloadTask(client, detail, listener);
    }

    public FileDownloadTask(OkHttpClient client, Detail detail, DownloadCallback listener) {
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    private void reportProgress(long progress) {
        if(listener != null) {
            listener.onProgress(detail, progress);
        }
    }

    /**
     * The code is stored on the detail before the listener is told, so a listener reading the
     * detail sees the same state. Each return path in run calls this once.
     */
    private void reportResult(int state) {
        detail.setDownloadResult(state);
        if(listener != null) {
            listener.onResult(detail, state);
        }
    }

    @Override
    public void run() {
        String url = detail.getUrl();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        ResponseBody body;
        try {
            // Any HTTP status gets past this point. Only an IOException from execute gives
            // STATE_NETWORK_ERROR, and a non-2xx body is written like any other and left to the
            // hash check.
            Response response = call.execute();
            body = new ProgressResponseBody(response.body(), new ProgressResponseBody.ProgressListener() {
                public void update(long bytesRead, boolean done) {
                    reportProgress(bytesRead);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(STATE_NETWORK_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        }
        BufferedSink sink = null;
        File cacheDir = ResourceDownloader.getInstance().getCacheDir();
        File file = new File(cacheDir, detail.getPath());
        // Canonical paths resolve a detail path like "../x" that would land outside the cache, and
        // such a path gets STATE_DIR_FAILED.
        if(!isInsideDir(cacheDir, file)) {
            body.close();
            reportResult(STATE_DIR_FAILED);
            return;
        }

        File fileDir = file.getParentFile();
        if(!fileDir.exists()) {
               if (!fileDir.mkdirs()) {
                   body.close();
                   reportResult(STATE_DIR_FAILED);
                   return;
               }
        }
        try
        {
            sink = Okio.buffer(Okio.sink(file));
            // writeAll pulls the whole body through ProgressResponseBody, so reportProgress fires
            // on each read. A mid-stream failure also counts as a network error and leaves the
            // partial file on disk.
            sink.writeAll(body.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(STATE_NETWORK_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        } finally {
            try {
                if(sink != null) {
                    sink.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(!checkFileValid(file)) {
            reportResult(STATE_VERIFY_FAILED);
            return;
        }

        // equals is case-sensitive, so the subclass hash must use the same letter case as the
        // detail hash. A null hash is a mismatch.
        String localMd5 = computeHash(file);
        if(localMd5 == null ||!localMd5.equals(detail.getHash())) {
            String error = String.format(Locale.getDefault(), "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]", detail.getPath(), detail.getHash(), localMd5);
            reportResult(STATE_HASH_MISMATCH);
            return;
        }

        reportResult(STATE_OK);
    }

    /**
     * Adding a separator to the base stops a sibling such as /data/cache2/a from passing for base
     * /data/cache, and the base itself does not match. An IOException while resolving counts as
     * outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs after the write and before hashing; false gives STATE_VERIFY_FAILED.
     */
    public abstract boolean checkFileValid(File file);

    public abstract String computeHash(File file);
}
