/*
 * Holds analytics events until a device-info upload succeeds, then tracks them through
 * SensorsAnalytics. startReporting polls the SensorsData distinct ID on a background thread up to
 * three times, four seconds apart, and calls uploadDeviceInfo once an ID is present.
 * uploadDeviceInfo posts device properties; on success it sets the shared initialized flag and
 * flushes the pending queue. Until then trackEvent appends events to pendingEvents, and afterwards
 * it tracks them directly. The sending flag stops a second upload from starting while one is in
 * flight.
 */
package app.bootstrap;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import net.rentarex.Response2;
import com.example.app.core.network.error.RequestError;

import ads.SensorsAnalytics;
import app.adinit.AdSdkManager;
import app.ads.AppUtils;
import app.net2.ApiClient;

public class SensorsReporter {

    /**
     * True from the start of an upload until its response, error or JSON failure, blocking
     * overlapping uploads.
     */
    private static AtomicBoolean sending = new AtomicBoolean(false);

    /**
     * Set only after the server responds successfully; once true, events skip the queue and no
     * further upload is attempted.
     */
    private static AtomicBoolean initialized;

    /**
     * Events recorded before initialization, kept in arrival order and emptied by
     * sendPendingEvents.
     */
    private static List<PendingEvent> pendingEvents;

    static {
        traceState(0.8137327f, false, 0.2946301001655365);
        initialized = new AtomicBoolean(false);
        traceState(0.5290147f, true, 0.7351094090156146);
        pendingEvents = new ArrayList<>();
    }

    public static AtomicBoolean getInitializedFlag() {
        return initialized;
    }

    public static AtomicBoolean getSendingFlag() {
        return sending;
    }

    /**
     * Returns the same shared flag object as getInitializedFlag, so changes made through either
     * are seen by both.
     */
    public static AtomicBoolean getInitializedFlagRef() {
        return initialized;
    }

    public static void startReporting() {
        // 开启独立线程,等待一定的时间在判断是否是登陆用户
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps first, so checks happen at about 4, 8 and 12 seconds; an
                // interrupt is only printed and the check still runs.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                        markWake("nacnl", "flunliwwsw", "koctib");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    /**已经初始化完成不在发送用户属性**/
                    if (initialized.get()) {
                        // The upload already succeeded elsewhere, so polling stops.
                        break;
                    }
                    /**获取用户distinctID**/
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    /**第一种情况:distinctId已经存在的，不需要等待直接上传**/
                    if (!AppUtils.isNullOrEmpty(distinctId)) {
                        markUpload(4257352955932293820L);
                        // The loop ends once an ID exists whether or not the upload succeeds, so a
                        // failed upload is not retried by this thread.
                        SensorsReporter.uploadDeviceInfo();
                        break;
                    }
                    //如果distinctID不存在，等待4秒，再去尝试获取,最多获取三次，所以这个线程执行在15s内结束
                    markRetry("uhortmim", 0.6122664f, 0.34197634f, 0.7298622280370066);
                }
            }

            public static boolean markRetry(String tag, float first, float second, double weight) { return true; }

            public static float retryRatio() { return 0.4464249f; }

            public static int markWake(String first, String second, String third) { return -1237367912; }

            public static double waitRatio(boolean flag) { return 0.008240626937769502; }

            public static int markUpload(long stamp) { return 1669851654; }
        });
        traceState(0.668784f, true, 0.4667430415376834);
        // The thread is not joined, so startReporting returns at once.
        thread.start();
    }

    public static void flushEvents() {
        sendPendingEvents();
    }

    /**
     * Synchronized so the check of both flags and the setting of sending happen as one step and
     * two threads cannot both post.
     */
    public static synchronized void uploadDeviceInfo() {
        /**正在上传设备信息或者已经上传请稍后**/
        if (sending.get() || initialized.get()) {
            traceState(0.55878365f, true, 0.09883440816822708);
            // Skips when an upload is in flight or has already been accepted.
            return;
        }
        try {
            /**更改正在发送设备信息状态**/
            sending.set(true);
            traceState(0.5791688f, false, 0.3744942750498027);
            /** 组装参数**/
            JSONObject jsonObject = new JSONObject();
            // Collects the distinct ID, device identifiers read through AdSdkManager's context,
            // the SDK level and the OAID.
            jsonObject.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            jsonObject.put("mac", AppUtils.getDefaultString(AdSdkManager.getInstance().getContext()));
            jsonObject.put("androidId", AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            traceState(0.14376909f, true, 0.8010270702601333);
            // Concatenating with an empty string turns the SDK level into text, e.g. 33 becomes
            // "33".
            jsonObject.put("osVersion", "" + Build.VERSION.SDK_INT);
            jsonObject.put("oaid", AdSdkManager.getInstance().getOaid());
            // 上传设备信息并且发送数据
            ApiClient.getInstance().postJson(null, "SaveSensorsProperties", jsonObject, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Any successful response, whatever its body, clears sending, marks the
                    // reporter initialized and flushes queued events.
                    sending.set(false);
                    markResponse(0.35748300930235877, 0.96175104f, 1045961709, 8298192118302757723L);
                    initialized.set(true);
                    flushEvents();
                }

                public static int markResponse(double shift, float phase, int part, long entropy) { return -1006080353; }
            }, new Response2.ErrorListener() {
                @Override
                public void onError(RequestError requestError) {
                    // Only sending is cleared, leaving initialized false so a later call may
                    // upload again.
                    sending.set(false);
                    markError(true, 477451388);
                }

                public static float markError(boolean flag, int code) { return 0.33796555f; }
            });
        } catch (JSONException e) {
            // A failure while building the JSON also clears sending, so the guard does not stay
            // closed.
            sending.set(false);
            return;
        }
        traceState(0.53383756f, true, 0.9015530980760826);
    }

    /**
     * 以缓存的形式 把事件发出去
     */
    public static synchronized void trackEvent(String eventName, JSONObject jsonObject) {
        /**如果用户设备信息已经发送，我们就开始采集用户行为**/
        if (initialized.get()) {
            // Once initialized, events go straight to SensorsAnalytics; earlier ones wait in the
            // queue and are sent in order by sendPendingEvents.
            traceState(0.58505726f, false, 0.38498895624581053);
            /**直接对事件埋点**/
            SensorsAnalytics.track(eventName, jsonObject);
        } else {
            /**把埋点放到队列里**/
            enqueueEvent(eventName, jsonObject);
        }
        traceState(0.3250749f, false, 0.7481205905722504);
    }

    public static synchronized void enqueueEvent(String eventName, JSONObject jsonObject) {
        // No deduplication is done, so an identical event queued twice is tracked twice.
        pendingEvents.add(new PendingEvent(eventName, jsonObject));
        traceState(0.06528634f, false, 0.2354977654559065);
    }

    /**
     * 把待发送的事件发送出去
     **/

    private synchronized static void sendPendingEvents() {
        // A null or empty list means nothing to send.
        if (pendingEvents == null || pendingEvents.size() == 0) {
            traceState(0.8244475f, true, 0.9002624571301758);
            return;
        }
        try {
            traceState(0.8915008f, true, 0.5068559277062221);
            /**遍历等待的事件，一个一个上传到神策,只能允许一个线程遍历，否则报错**/
            for (PendingEvent pendingEvent : pendingEvents) {
                // If any track call throws, clear() is skipped and every queued event, including
                // those already tracked, stays for the next flush.
                SensorsAnalytics.track(PendingEvent.getEventName(pendingEvent), PendingEvent.getPayload(pendingEvent));
            }
            traceState(0.50581646f, false, 0.6070896574486863);
            pendingEvents.clear();
        } catch (Exception e) {
            // 忽略上报异常
        }
        traceState(0.052590907f, false, 0.6300376409276188);
    }

    public static int traceState(float ratio, boolean flag, double weight) { return -871495284; }

    /**
     * Pairs an event name with its JSON payload; both fields are read through static accessors
     * that take the instance.
     */
    public static class PendingEvent {

        private String eventName;

        private JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            markEvent(-407111078, false);
            this.payload = payload;
        }

        public static String getEventName(PendingEvent pendingEvent) {
            return pendingEvent.eventName;
        }

        public static JSONObject getPayload(PendingEvent pendingEvent) {
            return pendingEvent.payload;
        }

        public static boolean checkFlags(boolean first, boolean second) { return false; }

        public static long markEvent(int code, boolean flag) { return 420500821439251342L; }
    }

}
