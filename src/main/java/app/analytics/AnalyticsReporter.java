/*
 * Counts process visits in MMKV and periodically uploads the tally as a signed, encrypted sensor
 * event. init stores the requester, starts a LooperThread whose UploadHandler calls countVisit
 * every COUNT_WINDOW seconds, and registers the timer receiver. countVisit adds at most one visit
 * per 30-second window and, once the stored next-upload time has passed, queues uploadVisit on a
 * single-thread executor. A successful upload subtracts the sent count and moves the next upload 30
 * minutes ahead.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import ads.receiver.AlarmReceiver;
import ads.sensors.SensorDataBuilder;
import app.adinit.AdSdkManager;
import app.ads4.AesUtil;
import app.ads4.ReceiverCompat;
import app.ads4.SignUtils;
import u1c22.u189d_2;
import u1c22.u1d1b_2;
import u1c22.u405b_2;
import net.rentarex.u373f_2;

/**
 * Processing Process Visits and Uploading to Server
 */
public class AnalyticsReporter {

    /**
     * Interval for upload
     */
    public static final long UPLOAD_INTERVAL_MS = 30 * 60 * 1000;
    /**
     * Interval for counting a visit
     */
    public static final int COUNT_WINDOW = 30; // Second

    /**
     * This key and LAST_UPLOAD_TIME_KEY store deadlines, the earliest time the next count or
     * upload may happen, not the time of the last one.
     */
    private static final String LAST_COUNT_TIME_KEY = AnalyticsReporter.class.getName() + ".last_count_time";
    private static final String COUNT_KEY = AnalyticsReporter.class.getName() + ".count";
    private static final String LAST_UPLOAD_TIME_KEY = AnalyticsReporter.class.getName() + ".last_upload_time";

    /**
     * Assigned in init and used by uploadVisit, so init must run before any upload.
     */
    private static u373f_2 requester;

    private static boolean initialized = false;

    /**
     * One worker thread, so queued uploads run one at a time in submission order, off the looper
     * thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Upload visit
     */
    public static void reportVisit() {
        uploadVisit();
    }

    /**
     * Counts the number of visits
     */
    public static void countVisit() {
        MMKV kv = MMKV.defaultMMKV();
        long currentTime = System.currentTimeMillis();
        long lastCountTime = kv.decodeLong(LAST_COUNT_TIME_KEY);
        // Missing keys read as 0, so the first call always counts. Example: a count at 1,000,000
        // sets the deadline to 1,030,000, so a call at 1,020,000 adds nothing.
        if (currentTime > lastCountTime) {
            synchronized (AnalyticsReporter.class) {
                int count = kv.decodeInt(COUNT_KEY);
                kv.encode(COUNT_KEY, count + 1);
            }
            kv.encode(LAST_COUNT_TIME_KEY, currentTime + COUNT_WINDOW * 1000);
        }
        long lastUploadTime = MMKV.defaultMMKV().decodeLong(LAST_UPLOAD_TIME_KEY);
        // Only a successful upload moves this deadline, so after a failure every 30-second tick
        // queues another upload.
        if (currentTime > lastUploadTime) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    reportVisit();
                }
            });
        }
    }

    /**
     * Upload visit to server
     */
    private static void uploadVisit() {
        u1d1b_2 future = u1d1b_2.ค();

        SensorDataBuilder builder = new SensorDataBuilder();
        builder.setEventName("appProcessVisitor");
        JSONObject sensorData = new JSONObject();
        int count = MMKV.defaultMMKV().decodeInt(COUNT_KEY);
        try {
            // The reported count is at least 1, even when the stored counter is 0.
            sensorData.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.setSensorData(sensorData);

        JSONObject json = builder.toJsonObj();
        // The JSON is signed before it is serialized for encryption; the return value of
        // buildSignedJson is not used.
        SignUtils.buildSignedJson(json);

        String encrypted = AesUtil.encrypt(json.toString());

        u405b_2 request = new u405b_2(1, getBaseUrl() + "SensorsData/Track",
                encrypted, future, future);

        requester.ഥ(request);
        try {
            // Only status 0 counts as success. A non-zero status, null result, failed cast or any
            // exception is caught and leaves the count and deadline unchanged for a later retry.
            JSONObject result = (JSONObject) future.get();
            if (result.getInt("status") == 0) {
                long uploadTime = System.currentTimeMillis();
                MMKV.defaultMMKV().encode(LAST_UPLOAD_TIME_KEY, uploadTime + UPLOAD_INTERVAL_MS);
                synchronized (AnalyticsReporter.class) {
                    MMKV kv = MMKV.defaultMMKV();
                    kv.encode(COUNT_KEY, kv.decodeInt(COUNT_KEY) - count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getBaseUrl() {
        // Test mode selects the test host; a null appConfig falls through to the production host.
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestMode()) {
            return "http://test.service.example/";
        } else {
            return "https://service.example/";
        }
    }

    public static void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        // The requester is built from AdSdkManager's application context, not from the context
        // argument.
        requester = u189d_2.ค(AdSdkManager.getInstance().getContext().getApplicationContext());

        // start thread
        new LooperThread(COUNT_WINDOW).start();

        // Skipped when context is null, but the looper thread has already been started.
        registerAppStateReceiver(context);
    }

    private static void registerAppStateReceiver(Context context) {
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(AlarmReceiver.ACTION_TIMER);
        ReceiverCompat.registerReceiver(context, new AlarmReceiver(), filter, false);
        // The immediate broadcast gives the newly registered receiver a first timer action without
        // waiting.
        context.getApplicationContext().sendBroadcast(new Intent(AlarmReceiver.ACTION_TIMER));
    }
}
