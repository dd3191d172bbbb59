/*
 * Holds the state every ad type shares: request params, slot config, a weak activity reference, a
 * timeout controller and the trace reporter. Subclasses assign reportBuilder and then log through
 * reportAdEvent, which clones the builder for each event and adds the seconds elapsed since its
 * begin time. startTimeout resets the controller and schedules a stop on the main thread.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import app.misc.constants.AdControllerFactory;
import app.ads3.SensorsTracker;

public class BaseAd {
    /**
     * Shared by all instances, created lazily on the first startTimeout and bound to the main
     * looper.
     */
    private static Handler mainHandler;
    private AdConfig slotConfig;
    public AdRequest requestParams;
    public AdControllerFactory.AdController adController;
    private Runnable pendingStop;
    /**
     * Weak, so holding an ad does not keep the activity alive, and getActivity can return null
     * after it is collected.
     */
    private WeakReference<Activity> activityRef;

    private String slotId;
    private String generatedId;
    /**
     * Left null here; subclasses assign it, and until then reportAdEvent drops every event.
     */
    public AdReport reportBuilder;

    public BaseAd(final AdRequest params, final AdConfig config, final String slotId, final Activity activity, boolean startTimer) {
        // Delegates to the other constructor, then records the slot id; objects built without one
        // return null from getSlotId.
        this(params, config, activity, startTimer);
        this.slotId = slotId;
    }

    public AdConfig getSlotConfig() {
        return slotConfig;
    }

    public BaseAd(final AdRequest params, final AdConfig config, final Activity activity, boolean startTimer) {
        this.requestParams = params;
        this.activityRef = new WeakReference<>(activity);
        this.slotConfig = config;
        // The controller is created only when startTimer is true, using the activity held at
        // construction.
        if (startTimer && this.adController == null) {
            this.adController = AdControllerFactory.getFactory().createController(this.activityRef.get());
        }
    }


    /**
     * Logs with a null request id.
     */
    public void logEvent(String module, String eventName, String extJson) {
        reportAdEvent(module, eventName, extJson, null);
    }

    // Falls back to one generated id that is kept for this ad
    public String resolveRequestId(String platform, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        } else {
            if (TextUtils.isEmpty(this.generatedId)) {
                // For platform "ks" this gives "ks_" followed by a random UUID, and a null
                // platform gives "null_" plus a UUID.
                this.generatedId = platform + "_" + UUID.randomUUID().toString();
            }
            return this.generatedId;
        }
    }

    public String getSlotId() {
        return slotId;
    }

    public void reportAdEvent(String module, String eventName, String extJson, String requestId) {
        if (null == reportBuilder) return;
        // Clicks report a fixed param value of "true" and also fire an adOriginalClick analytics
        // event built from the reporter's current fields. Any exception while building or tracking
        // it is swallowed.
        if (!AdUtils.AdNames.isNullOrEmpty(eventName) && (eventName.equals("onAdVideoBarClick") || eventName.equals("onAdClicked"))) {
            reportBuilder.clone()
                    .actionId(requestParams.getActionId())
                    .taskId(requestParams.getTaskId())
                    .className(module)
                    .methodName(eventName)
                    .paramValue("true")
                    .loadSecond(elapsedSeconds())
                    .source(slotConfig.getSource())
                    .report();
            try {
                JSONObject o = new JSONObject();
                o.put("request_id", reportBuilder.getRequestId());
                o.put("ad_platform", reportBuilder.getPlatform());
                o.put("ad_id", reportBuilder.getCodeId());
                o.put("ad_type", AdUtils.AdNames.getAdTypeName(reportBuilder.getType()));
                o.put("ad_code", requestParams.getAdCode());
                o.put("ad_bidding_ecpm", reportBuilder.getEcpm());   // 竞价ecpm
                o.put("source",slotConfig.getSource());
                SensorsTracker.trackEventDefault("adOriginalClick", o);
            } catch (Exception e) {
            }
            return;
        }
        // Show events carry the request id instead of extJson.
        if (!AdUtils.AdNames.isNullOrEmpty(eventName) && (eventName.equals("onAdShow"))) {
            reportBuilder.clone().actionId(requestParams.getActionId())
                    .taskId(requestParams.getTaskId())
                    .className(module)
                    .methodName(eventName)
                    .requestId(requestId)
                    .loadSecond(elapsedSeconds())
                    .source(slotConfig.getSource())
                    .report();
            return;
        }
        // OnAdRequest events are dropped without a report.
        if (eventName.equals("OnAdRequest")) {
            return;
        }
        // Every other event reports extJson as its param value.
        reportBuilder.clone()
                .actionId(requestParams.getActionId())
                .taskId(requestParams.getTaskId())
                .className(module)
                .methodName(eventName)
                .paramValue(extJson)
                .loadSecond(elapsedSeconds())
                .source(slotConfig.getSource())
                .report();
    }

    private int elapsedSeconds() {
        // Whole seconds on the uptime clock since the reporter's begin time, e.g. begin 5000 and
        // now 12500 give 7500 ms and thus 7; a non-positive begin time gives 0.
        return reportBuilder.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000 : 0;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public void startTimeout() {
        if (adController != null) {
            // The controller is reset before a new stop is scheduled 10 seconds later, and nothing
            // is scheduled when no controller exists.
            adController.reset();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            if (pendingStop != null) {
                mainHandler.removeCallbacks(pendingStop);
            }
            // stop the controller after 10 seconds
            pendingStop = new Runnable() {
                @Override
                public void run() {
                    if (adController != null) {
                        adController.stop();
                    }
                }
            };
            mainHandler.postDelayed(pendingStop, 10000L);
        }
    }

    public void setPlayStatus(String module, int appType) {
        AdUtils.AdStats.setPlayStatus(appType);
    }


}
