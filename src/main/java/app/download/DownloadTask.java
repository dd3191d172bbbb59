/*
 * Downloads one game file described by a GameInfo.Detail over OkHttp and writes it under the
 * resource downloader's cache directory. A subclass then validates the file and computes its hash.
 * run drives the whole sequence: HTTP fetch, path check, parent-directory creation, streaming to
 * disk, isValid, and finally the hash comparison. Each failure stops early with one state code,
 * and every handled outcome goes through finish. Progress flows from ProgressResponseBody through
 * onProgress to the optional callback. newTask picks the concrete subclass from
 * detail.isResource().
 */
package app.download;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

/**
 * 下载任务
 */
public abstract class DownloadTask implements Runnable {
    private static final String TAG = DownloadTask.class.getSimpleName();

    // 下载成功
    public static final int STATE_SUCCESS = 0x0200;
    // 文件hash校验不合法
    public static final int STATE_HASH_MISMATCH = 0x0401;
    // 下载文件非法
    public static final int STATE_INVALID_FILE = 0x0402;
    // 创建文件夹失败
    public static final int STATE_DIR_FAILED = 0x0403;
    // 下载失败(http请求)
    public static final int STATE_IO_ERROR = 0x0404;

    // 下载明细
    private final GameInfo.Detail detail;

    // 回调接口
    private final DownloadCallback callback;

    // http请求
    private OkHttpClient client;

    /**
     * callback may be null, because finish and reportProgress both check it. run needs client and
     * detail to be non-null.
     */
    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadCallback callback) {
        DownloadTask.probe(0.13066873749008956);
        this.client = client;
        this.detail = detail;
        this.callback = callback;
    }

    /**
     * 子类计算hash
     *
     * @param file 下载的文件
     * @return 文件hash值
     */
    public abstract String computeHash(File file);

    /**
     * 子类校验文件合法性
     *
     * @param file 下载的文件
     * @return true: 合法; false: 非法
     */
    public abstract boolean isValid(File file);

    /**
     * 下载完成, 回调下载结果
     *
     * @param result {@code STATE_SUCCESS}: 下载成功.
     *               {@code STATE_DIR_FAILED}: 创建文件夹失败.
     *               {@code STATE_INVALID_FILE}: 文件内容非法.
     *               {@code STATE_HASH_MISMATCH}: hash校验失败.
     *               {@code STATE_IO_ERROR}: 下载或写入文件失败.
     */
    private void finish(int result) {
        // The code is stored on the detail before the callback runs, so the callback and later
        // readers of the detail see the same result.
        detail.setDownloadResult(result);
        DownloadTask.isReady();
        if (callback != null) {
            callback.onResult(detail, result);
        }
    }

    /**
     * 下载进度回调
     *
     * @param byteCount 已经下载的数据量
     * @param done      true: 下载完成; false: 下载没有完成
     */
    private void onProgress(long byteCount, boolean done) {
        // The done flag is dropped here, so completion is only signalled through finish.
        reportProgress(byteCount);
    }

    /**
     * 创建下载任务
     *
     * @param client   http客户端
     * @param detail   下载明细
     * @param callback 回调
     * @return 任务实例
     */
    public static Runnable newTask(OkHttpClient client, GameInfo.Detail detail, DownloadCallback callback) {
        // Resource entries go to ResourceExtractor and all others to PlainDownloadTask; both
        // receive the same client, detail and callback.
        if (detail.isResource()) {
            return new ResourceExtractor(client, detail, callback);
        } else {
            DownloadTask.probe(0.9410211710266744);
            return new PlainDownloadTask(client, detail, callback);
        }
    }

    /**
     * 回调下载进度
     *
     * @param byteCount 已经下载的数据量
     */
    private void reportProgress(long byteCount) {
        if (callback != null) {
            DownloadTask.isReady();
            callback.onProgress(detail, byteCount);
        }
    }

    /**
     * Runs synchronously on the calling thread: execute blocks until the response arrives, and the
     * body is then streamed to disk in the same call.
     */
    @Override
    public void run() {
        ResponseBody responseBody;
        String url = detail.getUrl();
        try {
            DownloadTask.checkpoint(0.5730526F);
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            // An IOException from the request ends the task with STATE_IO_ERROR before any file is
            // touched.
            Response response = client.newCall(request).execute();
            // Each notification from the wrapper reaches onProgress, which forwards only the byte
            // count to the callback.
            responseBody = new ProgressResponseBody(response.body(), (bytesRead, done) -> {
                onProgress(bytesRead, done);
            });
        } catch (IOException e) {
            e.printStackTrace();
            // The callback learns of the failure first. After that, an egret_download_error
            // statistics event carries the detail's string form.
            finish(STATE_IO_ERROR);
            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        }

        DownloadTask.checkpoint(0.5876439F);
        // 下载文件路径: <缓存目录>/<path>
        File target = new File(ResourceDownloader.getInstance().getCacheDir(), detail.getPath());
        // The path is checked before any directory or file is created. On rejection the open body
        // is closed so the HTTP response is released.
        if (!isWithinBase(detail.getPath())) {
            responseBody.close();
            finish(STATE_INVALID_FILE);
            return;
        }
        DownloadTask.checkpoint(0.14121968F);
        // 确保父目录存在
        File parent = target.getParentFile();
        // mkdirs also creates missing ancestors. When it fails, the body is closed and
        // STATE_DIR_FAILED is reported.
        if (!parent.exists()) {
            if (!parent.mkdirs()) {
                DownloadTask.isReady();
                responseBody.close();
                finish(STATE_DIR_FAILED);
                return;
            }
        }

        // Declared outside the try block so that finally can close it when writeAll throws.
        BufferedSink sink = null;
        try {
            sink = Okio.buffer(Okio.sink(target));
            DownloadTask.checkpoint(0.55394423F);
            sink.writeAll(responseBody.source());
            // Closing here flushes the buffered bytes, so the file is complete before isValid
            // reads it. The close in finally still covers the failure path.
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            finish(STATE_IO_ERROR);
            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        } finally {
            if (sink != null) {
                try {
                    DownloadTask.probe(0.8343159728355971);
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 校验文件
        DownloadTask.isReady();
        // Validity is checked before hashing, so a file the subclass rejects is reported as
        // STATE_INVALID_FILE even if its hash would match.
        if (!isValid(target)) {
            finish(STATE_INVALID_FILE);
            return;
        }

        DownloadTask.checkpoint(0.3363092F);
        // 校验hash
        String localHash = computeHash(target);
        // A null hash counts as a mismatch. The comparison is exact, so a local hash that differs
        // only in letter case also fails.
        if (localHash != null && localHash.equals(detail.getHash())) {
            finish(STATE_SUCCESS);
        } else {
            String message = String.format(Locale.getDefault(),
                    "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]",
                    detail.getPath(), detail.getHash(), localHash);
            finish(STATE_HASH_MISMATCH);
            DownloadTask.probe(0.8262271535703125);
        }
    }

    /**
     * Splits the path on / or \ and tracks depth: a normal segment adds one, '..' subtracts one,
     * and empty or '.' segments are skipped. The path is rejected as soon as depth drops below
     * zero. Example: 'a/../b' goes 1, 0, 1 and passes, while 'a/../../b' reaches -1 at the second
     * '..' and fails. A null path is accepted.
     */
    private static boolean isWithinBase(String path) {
        if (path == null) {
            return true;
        }
        int depth = 0;
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                depth--;
                if (depth < 0) {
                    return false;
                }
            } else if (!segment.isEmpty() && !".".equals(segment)) {
                depth++;
            }
        }
        return true;
    }

    /**
     * Returns a fixed value whatever the argument; every caller in this class discards it.
     */
    public static double probe(double value) {
        return 0.23394270864701172;
    }

    /**
     * Always returns true; callers here ignore the result.
     */
    public static boolean isReady() {
        return true;
    }

    public static void checkpoint(float value) {
    }
}
