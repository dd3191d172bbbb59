/*
 * Keeps the shared state of one ad placement wrapper: the slot context, the slot config, an
 * optional scene id and a weakly held activity. It turns ad lifecycle callbacks into reports.
 * reportEvent clones the adEvent template and stamps it with the context's action and task ids,
 * the caller's names, the elapsed seconds and the slot source, then sends it. Subclasses must
 * assign adEvent first, because every report is skipped while it is null.
 */
package ad.feed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

import app.ads.AdConfigLookup;
import app.ads.AppUtils;
import app.ads3.SensorsTracker;
import app.config2.AdListenerProvider;

/**
 * 广告包裹层的基类
 */
public class BaseAdWrapper {

    /**
     * Shared by every wrapper and created lazily on the main looper, so the delayed finish in
     * scheduleTimeout runs on the UI thread.
     */
    private static Handler mainHandler;
    private AdConfig adSlot;
    /**
     * Held weakly so the wrapper does not keep the activity alive; getActivity returns null once
     * it is collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Report template that reportEvent clones for each event, so fields set on it carry into every
     * report.
     */
    public ReportBuilder adEvent;
    public AdSlotConfig adContext;
    public AdListenerProvider.AdEventListener callback;
    private String sceneId;
    private String requestId;

    public BaseAdWrapper(AdSlotConfig adContext, AdConfig adSlot,String sceneId,
                         Activity activity, boolean canCallback) {
        this(adContext,adSlot,activity, canCallback);
        this.sceneId = sceneId;
    }

    public BaseAdWrapper(AdSlotConfig adContext,AdConfig adSlot
            ,Activity activity, boolean canCallback) {
        this.adContext = adContext;
        this.activityRef = new WeakReference<>(activity);
        this.adSlot = adSlot;
        // A result listener is created for the current activity only when canCallback is set;
        // otherwise callback stays null and the callback calls below do nothing.
        if (canCallback && callback == null) {
            // 播放结果的回调
            callback = AdListenerProvider.getInstance().createListener(activityRef.get());
        }
    }

    public void reportSimpleEvent(String proxyCode, String methodCode, String paramValue) {
        reportEvent(proxyCode, methodCode, paramValue, null);
    }

    private int getElapsedSeconds() {
        int seconds = 0;
        // Whole seconds on the uptime clock, truncated: a begin time of 1000 and a current time of
        // 4500 give 3500 / 1000 = 3. A begin time of zero or less yields 0.
        if (adEvent.getBeginTime() > 0) {
            seconds = (int) (SystemClock.uptimeMillis() - adEvent.getBeginTime()) / 1000;
        }
        return seconds;
    }

    public AdConfig getAdSlot() {
        return adSlot;
    }

    public void reportEvent(String proxyCode, String methodCode, String paramValue, String requestIdFromExtra) {
        if (adEvent != null) {
            if (!AppUtils.isBlank(methodCode)) {
                // Clicks ignore paramValue and report "true". They also send an adOriginalClick
                // tracker event built from the template's request id, platform, code id, type
                // label and eCPM. Any exception while building it is dropped, and the click report
                // has already been sent.
                if (methodCode.equals("onAdVideoBarClick") || methodCode.equals("onAdClicked")) {
                    adEvent.clone().actionId(adContext.getActionId())
                            .taskId(adContext.getTaskId()).className(proxyCode)
                            .methodName(methodCode).paramValue("true")
                            .loadSecond(getElapsedSeconds()).source(adSlot.getSource()).report();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        String requestId = adEvent.getRequestId();
                        jsonObject.put("request_id", requestId);
                        jsonObject.put("ad_platform", adEvent.getPlatform());
                        jsonObject.put("ad_id", adEvent.getCodeId());
                        jsonObject.put("ad_type", AppUtils.getAdTypeLabel(adEvent.getType()));
                        jsonObject.put("ad_code", adContext.getAdCode());
                        jsonObject.put("ad_bidding_ecpm", adEvent.getEcpm());
                        jsonObject.put("source", adSlot.getSource());

                        SensorsTracker.trackEventDefault("adOriginalClick", jsonObject);
                    } catch (Exception e) { }
                    return;
                }
                // Show reports carry the passed request id in place of paramValue;
                // reportSimpleEvent passes null here.
                if (methodCode.equals("onAdShow")) {
                    adEvent.clone().actionId(adContext.getActionId())
                            .taskId(adContext.getTaskId()).className(proxyCode)
                            .methodName(methodCode).requestId(requestIdFromExtra)
                            .loadSecond(getElapsedSeconds()).source(adSlot.getSource()).report();
                    return;
                }
            }
            // Request events produce no report.
            if (methodCode.equals("OnAdRequest")) {
                return;
            }
            ReportBuilder reportBuilder = adEvent.clone().actionId(adContext.getActionId())
                    .taskId(adContext.getTaskId()).className(proxyCode).methodName(methodCode);
            reportBuilder.paramValue(paramValue)
                    .loadSecond(getElapsedSeconds()).source(adSlot.getSource()).report();
        }
    }

    public Activity getActivity() {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        return activity;
    }

    /**
     * Signals a play start, then posts onAdFinished ten seconds later (1000 * 10 ms), whether or
     * not the ad has shown by then.
     */
    public void scheduleTimeout() {
        if (callback != null) {
            callback.onAdStart();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdFinished();
                    }
                }
            }, 1000 * 10);
        }
    }

    public String getSceneId() {
        return sceneId;
    }

    /**
     * An explicit id wins. Otherwise one proxyCode_uuid id is made on the first call and returned
     * on every later call, even if a different proxyCode is passed.
     */
    public String resolveRequestId(String proxyCode, String requestIdFromExtra) {
        if (!TextUtils.isEmpty(requestIdFromExtra)) {
            return requestIdFromExtra;
        }
        // 未传入时生成 proxyCode_uuid 并缓存
        if (TextUtils.isEmpty(requestId)) {
            requestId = proxyCode + "_" + UUID.randomUUID().toString();
        }
        return requestId;
    }

    /**
     * 刷新渠道
     * @param channel 广告渠道
     * @param code 广告类型
     */
    public void notifyChannel(String channel, int code) {
        // Increments the count for the type code before refreshing the channel with the same code.
        AdConfigLookup.incrementVideoCount(code);
        AdConfigLookup.refreshChannel(channel, code);
    }
}
