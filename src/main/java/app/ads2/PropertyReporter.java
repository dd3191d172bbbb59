/*
 * Sends a set of device and Sensors analytics properties once to the "SaveSensorsProperties"
 * report path, and holds analytics events back until that request succeeds. report either tracks
 * an event directly, once the uploading flag is true, or queues it in pendingEvents. A successful
 * response sets uploading and replays the queue in order. startUploadThread waits for a Sensors
 * distinct id before calling uploadProperties.
 */
package app.ads2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads3.SensorsTracker;
import app.adinit.AdSdkManager;
import app.main.module.feature.network.error.NetworkError;
import app.report.ReportClient;
import app.volley.ApiClient;

public class PropertyReporter {

    public static class PendingEvent {
        private String name;
        private JSONObject payload;

        public PendingEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }

        public static String getName(PendingEvent pendingEvent) {
            return pendingEvent.name;
        }

        public static JSONObject getPayload(PendingEvent pendingEvent) {
            return pendingEvent.payload;
        }
    }

    /**
     * Set true while a request is outstanding and reset to false when it succeeds or fails. It
     * therefore works as an in-flight guard.
     */
    private static AtomicBoolean uploadDone = new AtomicBoolean(false);
    /**
     * Becomes true only after a successful upload and is never reset in this class. From then on
     * report tracks events directly.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * A plain ArrayList, touched only by the synchronized enqueue and flushPendingEvents.
     */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    public static AtomicBoolean getUploadDone() {
        return uploadDone;
    }

    public static AtomicBoolean getUploading() {
        return uploading;
    }

    /**
     * Returns the same object as getUploading.
     */
    public static AtomicBoolean isUploading() {
        return uploading;
    }

    public static void startUploadThread() {
        Thread uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // There are at most three rounds of 4000 ms each, about 12 s in total. The loop
                // stops early if an upload already succeeded or once a distinct id exists. If no
                // id appears, this thread never uploads. An interrupt is only logged and the loop
                // goes on.
                for (int i = 0; i < 3; ++i)  {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (getUploading().get()) {
                        break;
                    }

                    // Get distinct_id for Sensors
                    if (!AppUtils.isBlank(
                            SensorsDataAPI.sharedInstance().getDistinctId())) {
                        // 缓存的distinct_id已经生成，此时尝试上传一次
                        PropertyReporter.uploadProperties();
                        break;
                    }
                }
            }
        });

        uploadThread.start();
    }

    // 上传神策属性到服务器
    public synchronized static void uploadProperties() {
        // Returns early while a request is in flight or after one has succeeded, so at most one
        // request is outstanding at a time.
        if (uploadDone.get()) {
            return;
        }

        if (uploading.get()) {
            return;
        }

        try {
            // The flag is set before the request is built so that concurrent calls skip it. It is
            // cleared on error or on a JSONException so that a later call can retry.
            uploadDone.set(true);
            JSONObject params = new JSONObject();
            params.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            params.put("mac", AppUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            params.put("androidId", AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            params.put("osVersion", "" + Build.VERSION.SDK_INT);
            params.put("oaid", AdSdkManager.getInstance().getOaid());
            ReportClient.getInstance().postToPath(null, "SaveSensorsProperties", params,
                    new ApiClient.ResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // On success the in-flight flag is cleared, the direct tracking path
                            // opens, and the queued events are sent.
                            uploadDone.set(false);
                            uploading.set(true);

                            // flush pending events
                            flush();
                        }
                    }, new ApiClient.ErrorCallback() {
                        @Override
                        public void onError(NetworkError error) {
                            uploadDone.set(false);
                        }
                    });
        }
        catch (JSONException e) {
            uploadDone.set(false);
        }
    }

    /**
     * Before the first successful upload, events are kept rather than sent.
     */
    public static void report(String eventName, JSONObject properties) {
        if (uploading.get()) {
            // send original event
            SensorsTracker.trackEventDefault(eventName, properties);

        } else {
            // cache this event
            enqueue(eventName, properties);
        }
    }

    public static void flush() {
        flushPendingEvents();
    }

    private synchronized static void flushPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }

        try {
            // Events are tracked in the order they were enqueued. The list is cleared only after
            // the loop finishes every event.
            for (PendingEvent pendingEvent : pendingEvents) {

                SensorsTracker.trackEventDefault(
                        PendingEvent.getName(pendingEvent),
                        PendingEvent.getPayload(pendingEvent));
            }

            pendingEvents.clear();
        }
        catch (Exception e) {
        }
    }

    public synchronized static void enqueue(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
    }
}
