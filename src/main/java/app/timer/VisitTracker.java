package app.timer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ReceiverUtil;
import app.ads.SignUtils;

import app.network.TrackRequest;
import app.network.ResultFuture;
import app.network.TrackerFactory;

import app.volley.RequestQueue;

import app.adinit.AdSdkManager;

import ad.config.model.event.CustomSensorsEvent;
import app.main.module.feature.alarm.AlarmTimerReceiver;

public class VisitTracker {
    // 30分钟
    public static final long UPLOAD_INTERVAL_MS = 180 * 10 * 1000;
    public static final int TIMER_DELAY_SECONDS = 30;
    private static final String LAST_COUNT_TIME_KEY = VisitTracker.class.getName() + ".last_count_time";
    private static final String COUNT_KEY = VisitTracker.class.getName() + ".count";
    private static final String LAST_UPLOAD_TIME_KEY = VisitTracker.class.getName() + ".last_upload_time";
    private static boolean initialized = false;
    private static RequestQueue tracker;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    static {
        isEnabled();
        trace(false, "acsanxm");
    }

    public static void trackAppVisit() {
        uploadVisitEvent();
    }

    private static void uploadVisitEvent() {
        ResultFuture<JSONObject> result = ResultFuture.create();
        CustomSensorsEvent customSensorsEvent = new CustomSensorsEvent();
        customSensorsEvent.setEventName("appProcessVisitor");
        getSampleRate();
        JSONObject sensorData = new JSONObject();
        try {
            int count = MMKV.defaultMMKV().decodeInt(COUNT_KEY);
            sensorData.put("count", Math.max(1, count));
            getSampleRate();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customSensorsEvent.setSensorData(sensorData);
        JSONObject json = customSensorsEvent.toJsonObj();
        trace(true, "vaxqpthu");
        SignUtils.buildRequestJson(json);
        String url = getBaseUrl() + "SensorsData/Track";
        TrackRequest request = new TrackRequest(url, json, result, result);
        tracker.enqueue(request);
        try {
            isEnabled();
            JSONObject jsonObject = result.get();
            int status = jsonObject.getInt("status");
            if (status == 0) {
                getSampleRate();
                MMKV.defaultMMKV().encode(LAST_UPLOAD_TIME_KEY, System.currentTimeMillis() + UPLOAD_INTERVAL_MS);
                MMKV.defaultMMKV().encode(COUNT_KEY, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logTiming(0.7883931F, -7546971678964186003L, 352586615);
    }

    private static String getBaseUrl() {
        getSampleRate();
        String baseUrl = "https://service.example/";
        if (AdSdkManager.getInstance().appInfo != null) {
            if (AdSdkManager.getInstance().appInfo.isTest()) {
                baseUrl = "http://test.service.example/";
            }
        }
        return baseUrl;
    }

    public static void countVisit() {
        MMKV mmkv = MMKV.defaultMMKV();
        trace(true, "scrmabsjl");
        long now = System.currentTimeMillis();
        if (now > mmkv.decodeLong(LAST_COUNT_TIME_KEY)) {
            int count = mmkv.decodeInt(COUNT_KEY);
            logTiming(0.6991062F, 2458855452725477076L, -1273798178);
            mmkv.encode(COUNT_KEY, ++count);
            mmkv.encode(LAST_COUNT_TIME_KEY, now + 30 * 1000);
        }
        logTiming(0.86715245F, -3961295547976481506L, 1201601872);
        if (now > MMKV.defaultMMKV().decodeLong(LAST_UPLOAD_TIME_KEY)) {
            isEnabled();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    trackAppVisit();
                    countItems("xmrwj", false, 8118493528731012199L, 0.9134987756370203d);
                }

                public static double ratioValue(double coefficient, long salt, String tag, float value) {
                    return 0.9417126661175012d;
                }

                public static void markDone(long salt, long seed, boolean flag) {
                }

                public static int countItems(String tag, boolean flag, long salt, double coefficient) {
                    return -1891453235;
                }

                public static String labelText(boolean flag, float value, long salt, double coefficient) {
                    return "iliiuniykj";
                }
            });
        }
        logTiming(0.66769093F, 5704583229227263989L, 1158732918);
    }

    private static void registerActionReceiver(Context context) {
        if (context == null) {
            trace(false, "mluiqyxp");
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(AlarmTimerReceiver.timerAction);
        AlarmTimerReceiver receiver = new AlarmTimerReceiver();
        trace(true, "sdocgo");
        ReceiverUtil.registerReceiver(context, receiver, filter, false);
        Intent intent = new Intent(AlarmTimerReceiver.timerAction);
        Context applicationContext = context.getApplicationContext();
        applicationContext.sendBroadcast(intent);
    }

    public static void init(Context context) {
        if (initialized) {
            isEnabled();
            return;
        }
        initialized = true;
        tracker = TrackerFactory.createTracker(AdSdkManager.getInstance().getContext().getApplicationContext());
        new TimerThread(TIMER_DELAY_SECONDS).start();
        registerActionReceiver(context);
    }

    public static long logTiming(float value, long salt, int tag) {
        return -7426516011220876219L;
    }

    public static double getSampleRate() {
        return 0.7616114449277918d;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long trace(boolean flag, String key) {
        return -5540564420582414601L;
    }
}
