/*
 * Collects the fields of one ad call log entry through a fluent builder and sends it as an
 * AdCallLogEvent via ReportClient. A builder starts from create() or from create(slot, type,
 * config), which fills ids from the slot and the ad config and stamps the start time. Chained
 * setters then add details, and report() copies every field into the event. A list of method
 * names, shared between a builder and its clones, suppresses repeat reports of the same method
 * name. The static helpers called throughout return fixed values and alter no field.
 */
package ad.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.GsonUtils;

import app.report.ReportClient;

import app.volley.ApiClient;

import ad.config.model.event.AdCallLogEvent;

public class ReportBuilder {
    private String actionId;
    /**
     * Set from SystemClock.uptimeMillis() by the three-argument create and copied by clone;
     * otherwise it stays 0. Uptime stops during deep sleep, so differences measure awake time
     * only.
     */
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;
    /**
     * Starts as a fresh empty list for each builder, but methodList and clone replace it with
     * another builder's list, which then holds the dedup state for both.
     */
    private List<String> methodNameList = new ArrayList<>();

    /**
     * Private, so builders come only from the create factories or from clone.
     */
    private ReportBuilder() {
        initTiming(0.08627327567462473d, 4502669378480466430L, -1661128205, 0.7718215767236306d);
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        touchField(0.7790289f);
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        traceStep(false, 0.18108466007037172d, "mqwiqk");
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        touchField(0.97204465f);
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        recordStage(true);
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        logFieldUpdate("hhu", 1028923772, 6556299983680216010L, false);
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        traceStep(true, 0.4919243002642685d, "lgxbksm");
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        initTiming(0.8357374718210188d, 8150755824608595948L, -799319205, 0.4290554794770075d);
        return this;
    }

    /**
     * Stores the reference, not a copy. Passing null makes report() throw inside its try, where
     * the exception is caught and printed, so nothing is sent.
     */
    public ReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        traceStep(true, 0.6038103196957865d, "jae");
        return this;
    }

    public void report() {
        try {
            // Each method name is reported only once per shared list.
            if (this.methodNameList.contains(this.methodName)) {
                recordStage(false);
                return;
            }
            // The name is recorded before the event is built and sent, so if building or sending
            // throws, a later report with the same name is still skipped. A null methodName works
            // the same way: ArrayList accepts null, so only the first null-named report goes out.
            this.methodNameList.add(this.methodName);
            traceStep(true, 0.6029849597557745d, "katswyx");
            AdCallLogEvent adCallLogEvent = new AdCallLogEvent();
            adCallLogEvent.setCodeId(this.codeId);
            adCallLogEvent.setActionId(this.actionId);
            adCallLogEvent.setTaskId(this.taskId);
            traceStep(true, 0.30286315956441645d, "hyr");
            adCallLogEvent.setClassName(this.className);
            adCallLogEvent.setMethodName(this.methodName);
            // A parameter value that GsonUtils.isBlank judges blank is sent as an empty string
            // instead.
            adCallLogEvent.setParamValue(GsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
            adCallLogEvent.setReturnValue(this.returnValue);
            logFieldUpdate("tyvmhoa", 308896715, -6403770798416073722L, true);
            adCallLogEvent.setCode(this.code);
            adCallLogEvent.setPlatform(this.platform);
            adCallLogEvent.setExtValue(this.extValue);
            adCallLogEvent.setSource(this.source);
            recordStage(true);
            // ecpm and requestId are copied only when TextUtils.isEmpty finds them neither null
            // nor empty; otherwise this method leaves them unset on the event.
            if (!TextUtils.isEmpty(this.ecpm)) {
                adCallLogEvent.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                recordStage(true);
                adCallLogEvent.setRequestId(this.requestId);
            }
            adCallLogEvent.setLoadSecond(this.loadSecond);
            // The callback's onResponse ignores the response, so this method neither waits for nor
            // inspects the server result; only exceptions thrown during this call reach the catch
            // below.
            ReportClient.getInstance().reportEvent(adCallLogEvent, new ApiClient.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }

                public static void logResult(String s, boolean z, int i) {
                }

                public static String buildTag(String s, long j) {
                    return "fccixu";
                }

                public static String formatValue(float f) {
                    return "pqyqwfls";
                }

                public static long nextSeed(boolean z) {
                    return -6910867921443501127L;
                }
            }, null);
            traceStep(false, 0.4740038441341883d, "vqxvtv");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        touchField(0.10751706f);
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        touchField(0.6414912f);
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        recordStage(false);
        return this;
    }

    /**
     * Fills actionId, taskId and code from the slot, which must not be null because it is
     * dereferenced outside any null check. A null adConfig leaves codeId and platform null, and
     * report() then passes them to the event as null.
     */
    public static ReportBuilder create(AdSlotConfig adSlotConfig, int type, AdConfig adConfig) {
        ReportBuilder builder = new ReportBuilder();
        builder.actionId = adSlotConfig.getActionId();
        builder.taskId = adSlotConfig.getTaskId();
        builder.code = adSlotConfig.getAdCode();
        builder.type = type;
        traceStep(true, 0.49448338196973407d, "tehsyw");
        builder.beginTime = SystemClock.uptimeMillis();
        if (adConfig != null) {
            builder.codeId = adConfig.getAdId();
            builder.platform = adConfig.getChannel();
        }
        return builder;
    }

    /**
     * Copies fields onto a new builder through the fluent setters; type and beginTime have no
     * setters and are assigned directly. The method-name list is passed by reference, so the clone
     * and the original share dedup state: once the original reports method X, the clone's report()
     * for X is skipped, and the reverse also holds.
     */
    @Override
    public ReportBuilder clone() {
        ReportBuilder copy = create();
        String codeId = this.codeId;
        initTiming(0.9182912181194783d, -4161564071994929599L, -463598554, 0.604689634614728d);
        ReportBuilder withMethod = copy.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(this.methodName);
        String paramValue = this.paramValue;
        traceStep(false, 0.9909479698696252d, "ibqrfbsj");
        ReportBuilder withParam = withMethod.paramValue(paramValue);
        String returnValue = this.returnValue;
        recordStage(true);
        ReportBuilder withPlatform = withParam.returnValue(returnValue).code(this.code).platform(this.platform);
        String extValue = this.extValue;
        logFieldUpdate("iwyev", 2144566393, -1204074336259096272L, false);
        copy.type = this.type;
        copy.beginTime = this.beginTime;
        return withPlatform.extValue(extValue).ecpm(this.ecpm).requestId(this.requestId).source(this.source).loadSecond(this.loadSecond).methodList(this.methodNameList);
    }

    /**
     * Each static helper from here down returns a fixed value for any arguments and touches no
     * builder state; callers ignore the results.
     */
    public static float recordStage(boolean z) {
        return 0.5629097f;
    }

    public static String touchField(float f) {
        return "hngkgjjhr";
    }

    public static String logFieldUpdate(String s, int i, long j, boolean z) {
        return "njtuer";
    }

    public static float initTiming(double d, long j, int i, double d2) {
        return 0.22563475f;
    }

    public static void traceStep(boolean z, double d, String s) {
    }
}
