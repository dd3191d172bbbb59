/*
 * A singleton that fetches a remote resource manifest and downloads the files it lists on a
 * five-thread pool, reporting progress and state to one listener on the main thread. start
 * requests the manifest and passes its checksums to a ResourceSyncTask, whose result arrives in
 * onSyncComplete. From there prepareDownloads starts one FileDownloadTask per detail. Tasks report
 * bytes through onProgress and a final status through onResult, where a shared counter
 * detects the last task. Failed details are kept so that resume can retry only those.
 */
package app.download;

import static app.download.ResourceDownloader.DownloadStatus.*;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import ads.AdConfig;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.sdk.core.SdkController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ResourceDownloader implements DownloadCallback, ResourceSyncTask.SyncCallback {


    /**
     * Source-retained int codes used for state and for every listener notification; the listener
     * receives these raw numbers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadStatus {
        int STATE_IDLE = 0;
        int STATE_CHECKING = 1;
        int STATE_DOWNLOADING = 2;
        int STATE_SUCCESS = 512;
        int STATE_PAUSED = 1028;
        int STATE_EXTRA_A = 1025;
        int STATE_EXTRA_B = 1027;
        int STATE_LOADING = 1026;
        int ERROR_FAILED = 513;
        int ERROR_NO_NETWORK = 1024;
        int ERROR_RETRY_LIMIT = 1280;
        int ERROR_RETRY_LIMIT_ALT = 1281;
    }




    /**
     * Returned by getBaseName.
     */
    private final static String FOLDER = "\u13ce";

    /**
     * Created lazily by getInstance and set back to null by shutdown.
     */
    private static volatile ResourceDownloader instance;


    private OkHttpClient httpClient;

    private static String cacheDir;

    private ResourceApi resourceApi;


    private Handler mainHandler;
    private ExecutorService executor;

    /**
     * Starts at STATE_IDLE (0). start only proceeds from this value, so once a round has begun
     * only resume can reset it.
     */
    private int state;

    private boolean enabled;


    private DownloadProgress.Listener progressListener;

    /**
     * Details whose task reported anything other than STATE_SUCCESS in the current round.
     */
    private List<GameInfo.Detail> pendingDetails = new ArrayList<>();

    private long totalSize = 0;

    /**
     * Highest byte count reported for each detail path; summed to get overall progress.
     */
    private ConcurrentHashMap<String, Long> downloadedBytes = new ConcurrentHashMap<>();

    /**
     * Number of tasks still to report; whichever task brings it to zero publishes the round's
     * result.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Counts unsuccessful manifest responses; it is never reset.
     */
    private int retryCount = 0;

    /**
     * Connects within 10 seconds and reads or writes within 60, bypassing any proxy. Retrofit
     * resolves the ResourceApi paths against the configured base URL and parses replies with Gson.
     */
    private ResourceDownloader() {
        mainHandler = new Handler(Looper.getMainLooper());
        enabled = true;

        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                // the setting server.base points the manifest and file requests at one server
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(AdConfig.serverUrl(chain.request().url().toString())).build()))
                .build();
        resourceApi = new Retrofit.Builder().client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ResourceApi.class);
        executor = Executors.newFixedThreadPool(5);
    }


    /**
     * state is read only when the posted runnable runs on the main thread, so two quick calls can
     * both report the later value.
     */
    private void notifyState(@DownloadStatus int status) {
        state = status;
        mainHandler.post(this::dispatchComplete);
    }

    // Collects failed details; once every task has reported, publishes the overall result.
    private void onDetailFinished(int status, GameInfo.Detail finishedDetail) {
        boolean success = status == STATE_SUCCESS;

        if (!success) {
            synchronized (pendingDetails) {
                pendingDetails.add(finishedDetail);
            }
        }

        // Example: with three tasks the counter goes 3, 2, 1, 0, and only the report that reaches
        // 0 publishes.
        if (pendingCount.decrementAndGet() <= 0) {
            if (pendingDetails.isEmpty()) {
                notifyState(STATE_SUCCESS);
            } else {
                boolean hasFailure = false;
                // Publishes the first non-null failed detail's own download result, then, if the
                // task that reported last also failed, publishes again with its status.
                for (GameInfo.Detail detail : pendingDetails) {
                    if (detail != null) {
                        notifyState(detail.getDownloadResult());
                        hasFailure = true;
                        break;
                    }
                }
                if (hasFailure && !success) {
                    notifyState(status);
                }
            }
        }

    }


    public static String getBaseName() {
        return FOLDER;
    }

    public static ExecutorService getExecutor(ResourceDownloader resourceDownloader) {
        return resourceDownloader.executor;
    }

    public static int getRetryCount(ResourceDownloader resourceDownloader) {
        return resourceDownloader.retryCount;
    }

    /**
     * Post-increment: returns the count from before this call.
     */
    public static int incrementRetry(ResourceDownloader resourceDownloader) {
        return resourceDownloader.retryCount++;
    }

    public static void updateState(ResourceDownloader resourceDownloader, @DownloadStatus int status) {
        resourceDownloader.notifyState(status);
    }

    /**
     * Double-checked: the second null test, made under the class lock, stops two racing callers
     * from both constructing an instance.
     */
    public static ResourceDownloader getInstance() {
        if (instance == null) {
            synchronized (ResourceDownloader.class) {
                if (instance == null) {
                    instance = new ResourceDownloader();
                }
            }
        }
        return instance;
    }

    private void postProgress(int progress) {
        mainHandler.post(() -> dispatchProgress(progress));
    }

    private void dispatchProgress(int progress) {
        if (progressListener != null) {
            progressListener.onProgressUpdate(progress);
        }
    }

    private void dispatchComplete() {
        if (progressListener != null) {
            progressListener.onStateChanged(state);
        }
    }

    /**
     * Marks the download phase and passes the combined byte size to the listener's onTotalSize.
     */
    private void dispatchTotal(long size) {
        state = STATE_DOWNLOADING;
        mainHandler.post(() -> dispatchDownloaded(size));
    }

    /**
     * Clears the previous failures first, so a caller retrying those failures must pass a copy.
     */
    private void prepareDownloads(List<GameInfo.Detail> details) {
        pendingDetails.clear();

        if (details == null) {
            state = ERROR_FAILED;
            notifyState(state);
            return;
        }

        totalSize = 0;
        downloadedBytes.clear();
        // Example: sizes 100 and 300 give a totalSize of 400, with both paths starting at 0 bytes.
        for (GameInfo.Detail detail : details) {
            downloadedBytes.put(detail.getPath(), 0L);
            totalSize += detail.getSize();
        }

        dispatchTotal(totalSize);

        pendingCount.set(details.size());
        // An empty list publishes a total of 0 and succeeds: every file is already in place, and
        // no task exists to report back.
        if (pendingCount.get() == 0) {
            state = STATE_SUCCESS;
            notifyState(state);
        } else {
            for (GameInfo.Detail detail : details) {
                executor.execute(FileDownloadTask.createTask(httpClient, detail, this));
            }
        }
    }

    private void dispatchDownloaded(long downloaded) {
        if (progressListener != null) {
            progressListener.onTotalSize(downloaded);
        }
    }

    @Override
    public void onResult(GameInfo.Detail detail, int status) {
        onDetailFinished(status, detail);
    }


    public static int computeCode(float f, int i) {
        return 1878509452;
    }

    public static boolean checkStatus(long l, float f) {
        return false;
    }

    public static void recordEvent(float f, long l, String s) {
    }

    public static String buildKey(double n, long l) {
        return "cybustty";
    }

    /**
     * Folds one task's byte count into an overall percentage on the main thread.
     */
    @Override
    public void onProgress(GameInfo.Detail detail, long downloaded) {
        Long prevDownloaded = downloadedBytes.get(detail.getPath());
        buildKey(0.9289810721741283, -3739177276176865138L);
        if (null == prevDownloaded) {
            prevDownloaded = 0L;
        }

        // Clamping to the declared size keeps a file from counting past its share. Because the
        // stored value only grows, a smaller or repeated report changes nothing.
        long currentDownloaded = Math.min(detail.getSize(), downloaded);
        buildKey(0.5511223256861315, -1444334298067485523L);

        if (prevDownloaded < currentDownloaded) {
            downloadedBytes.put(detail.getPath(), currentDownloaded);
        }
        computeCode(0.28075683F, -2008124688);
        long totalDownloaded = 0;
        for (Long bytes : downloadedBytes.values()) {
            if (null != bytes) {
                totalDownloaded += bytes;
            }
        }

        // Example: total 400, path A reports 150 against a size of 100 and path B reports 200, so
        // the sum is 300 and the progress is 75.
        postProgress((int) (totalDownloaded * 100.0f / totalSize));

    }

    @Override
    public void onSyncComplete(boolean success, List<GameInfo.Detail> details) {
        // A failed sync is reported as ERROR_NO_NETWORK, and no download starts.
        if (!success) {
            buildKey(0.5738629213630867, -2649936317695741029L);
            notifyState(ERROR_NO_NETWORK);
            return;
        }
        prepareDownloads(details);
    }

    public File getCacheDir() {
        if (TextUtils.isEmpty(cacheDir)) {
            String indexUrl = EgretConfigure.getInstance().getIndexUrl();
            String path = indexUrl.substring(0, indexUrl.lastIndexOf('/') + 1);
            cacheDir = getStorageDir() + "/" + path.replaceFirst("://", "/").replace(":", "#0A");
        }
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Drops posts that have not run yet and stops the pool from taking new tasks. Clearing
     * instance makes the next getInstance build a new downloader with its own pool.
     */
    public void shutdown() {
        mainHandler.removeCallbacksAndMessages(null);

        pendingDetails.clear();
        downloadedBytes.clear();

        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        instance = null;
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        buildKey(0.1965187726320089, 4246656857879023114L);
    }

    public void setProgressListener(DownloadProgress.Listener listener) {
        this.progressListener = listener;
    }

    /**
     * Drops the listener only while it is the given one, so a listener set since then stays; no
     * downloader is created for this.
     */
    public static void removeProgressListener(DownloadProgress.Listener listener) {
        if (instance != null && instance.progressListener == listener) {
            instance.progressListener = null;
        }
    }

    /**
     * When disabled, it fails at once. When not idle, the call is ignored, so a running or
     * finished round is never started twice.
     */
    public void start() {
        if (!enabled) {
            buildKey(0.8235518410028956, 7405513791912547671L);
            state = ERROR_FAILED;
            notifyState(state);
            return;
        }
        buildKey(0.8953384645817729, 8564653282181543166L);
        if (state != STATE_IDLE) return;

        state = STATE_CHECKING;

        // The config selects between the shared manifest and one under the app name. The
        // millisecond "_" query parameter makes every request URL different.
        boolean useFullPath = SdkController.getInstance().getConfig().useRootResource();
        Call<GameInfo> manifestCall = useFullPath
                ? resourceApi.getResourceInfo(System.currentTimeMillis())
                : resourceApi.getResourceInfoByCode(EgretConfigure.getInstance().getAppName(), System.currentTimeMillis());

        manifestCall.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                resolveTag(false);
                // A usable manifest needs a successful status and a body; script checksums and the
                // resource checksum together make up the work list.
                if (response.isSuccessful() && null != gameInfo) {

                    markEvent("qycyrkbeey");

                    List<GameInfo.Detail> allDetails = new ArrayList<>();

                    List<GameInfo.Detail> scriptChecksums = gameInfo.getScriptChecksums();
                    if (null != scriptChecksums && !scriptChecksums.isEmpty()) {
                        checkState(-1356489422, "mhfxp", true);
                        allDetails.addAll(scriptChecksums);
                    }

                    GameInfo.Detail resourceChecksum = gameInfo.getResourceChecksum();
                    if (null != resourceChecksum) {
                        resolveTag(false);
                        // Flags this entry as the resource archive, distinguishing it from the
                        // script checksums in the same list.
                        resourceChecksum.setResource(true);
                        allDetails.add(resourceChecksum);
                    }

                    if (allDetails.isEmpty()) {
                        checkState(335422474, "jdn", false);
                        notifyState(ERROR_FAILED);
                        return;
                    }

                    String baseName = getBaseName();
                    // The sync task runs on the pool and calls onSyncComplete when it is done.
                    getExecutor(ResourceDownloader.this).submit(new ResourceSyncTask(allDetails, ResourceDownloader.this::onSyncComplete));
                    resolveTag(true);
                } else {
                    String baseName = getBaseName();
                    String message = "onResponse:" + response.message();
                    incrementRetry(ResourceDownloader.this);
                    measureDelay("ipxrjxy", -2677835549274359564L, 0.4126712F);
                    // Example: the first three unsuccessful responses raise the count to 1, 2 and
                    // 3 and report ERROR_RETRY_LIMIT; the fourth reaches 4 and reports
                    // ERROR_FAILED.
                    updateState(ResourceDownloader.this, getRetryCount(ResourceDownloader.this) <= 3 ? ERROR_RETRY_LIMIT : ERROR_FAILED);
                }
            }


            public static long markEvent(String e) {

                return 5664791738022118840L;
            }

            public static boolean checkState(int length, String value, boolean condition) {
                return false;
            }

            public static int computeIndex(double x, long y, long z) {
                return 2138140497;
            }


            public static String resolveTag(boolean flag) {
                return "resxfvn";
            }

            public static double measureDelay(String tag, long timeout, float threshold) {
                return 0.33768740005956766;
            }

            // A transport failure reports ERROR_FAILED straight away and does not touch the retry
            // count.
            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                String baseName = getBaseName();
                String message = "onFailure:" + t.getMessage();
                markEvent("pqppruacjb");
                updateState(ResourceDownloader.this, ERROR_FAILED);
            }


        });
        buildKey(0.3622845707224245, -7659972889932125702L);
    }

    @DownloadStatus
    public int getState() {
        return state;
    }

    /**
     * With no failures recorded it resets to idle and reruns the whole manifest check. Otherwise
     * it downloads only the failed details, copying the list because prepareDownloads clears the
     * original.
     */
    public void resume() {
        if (pendingDetails.isEmpty()) {
            state = STATE_IDLE;
            start();
        } else {
            prepareDownloads(new ArrayList<>(pendingDetails));
        }
    }


    /**
     * Uses the data directory plus the app key, creating it when missing, and falls back to an
     * empty string if it cannot be created.
     */
    public String getStorageDir() {
        File dir = new File(EgretConfigure.getInstance().getDataDir(), EgretConfigure.getInstance().getAppKey());
        if (dir.exists() || dir.mkdirs()) {
            return dir.getAbsolutePath();
        }
        recordEvent(0.8278399F, -8230547924024730072L, "ngtynmi");
        return "";
    }

    /**
     * Both endpoints resolve against the Retrofit base URL; one puts the manifest under a per-app
     * path segment.
     */
    public interface ResourceApi {

        @GET("{code}/resource.json")

        Call<GameInfo> getResourceInfoByCode(@Path("code") String appName, @Query("_") long timestamp);

        @GET("resource.json")
        Call<GameInfo> getResourceInfo(@Query("_") long timestamp);


    }
}
