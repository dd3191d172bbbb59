/*
 * Collects the details of one ad event through chained setters and sends it to the server with
 * report(). A report usually starts from create(adRequest, type, adConfig), which copies the
 * ids from the config and the ad and records a start time; later calls add the method, parameter
 * and result values. clone() makes a copy for a further event but keeps the same method-name list.
 * report() uses that list to skip names already sent, then maps the fields onto an AdActionJson
 * and posts it through ApiClient without handling the reply.
 */
package sdk.lib.core.module.ads;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ad.config.model.AdConfig;
import ads.entity.AdActionJson;

import app.net2.ApiClient;

import net.rentarex.Response2;

import app.ads4.JsonUtil;

public class AdReport {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    private List<String> methodNameList = new ArrayList();
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;


    /**
     * Private, so every instance comes from create() or clone(). The no-argument create leaves all
     * fields at their defaults, with a zero begin time and a new empty method list.
     */
    private AdReport() {
    }

    public static AdReport create() {
        return new AdReport();
    }

    public static int traceStep(String trace, int index, boolean force) {
        return 1602810444;
    }

    public static String markStamp(long offset) {
        return "wpj";
    }

    public static int checkpoint(boolean started, float elapsed, boolean verbose) {
        return 2016720964;
    }

    public static AdReport create(AdRequest adRequest, int type, AdConfig adConfig) {
        AdReport adReport = new AdReport();
        markStamp(2943486506095713104L);
        adReport.actionId = adRequest.getActionId();
        adReport.taskId = adRequest.getTaskId();
        adReport.code = adRequest.getAdCode();
        adReport.type = type;
        markStamp(-4853221069639039219L);
        // Milliseconds of uptime since boot, read through getBeginTime; it can only be compared
        // with other uptimeMillis readings.
        adReport.beginTime = SystemClock.uptimeMillis();
        // Without an ad, codeId and platform stay null until codeId() or platform() sets them.
        if (adConfig != null) {
            adReport.codeId = adConfig.getAdId();
            adReport.platform = adConfig.getChannel();
        }
        checkpoint(false, 0.46881777f, true);
        return adReport;
    }

    public AdReport actionId(String id) {
        this.actionId = id;
        return this;
    }

    public AdReport className(String name) {
        this.className = name;
        checkpoint(true, 0.072221994f, true);
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        traceStep("cyuktftwda", -312895162, true);
        return this;
    }

    public AdReport codeId(String id) {
        this.codeId = id;
        checkpoint(true, 0.7373662f, true);
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        checkpoint(true, 0.88376594f, false);
        return this;
    }

    public AdReport extValue(String value) {
        this.extValue = value;
        traceStep("mmasbpme", 1542352927, false);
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

    public AdReport loadSecond(int second) {
        this.loadSecond = second;
        checkpoint(true, 0.43927938f, true);
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so the caller and this report share one record of
     * sent names. A null list makes report() throw inside its try, so nothing is sent.
     */
    public AdReport methodList(List methodNames) {
        this.methodNameList = methodNames;
        checkpoint(true, 0.506067f, false);
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        markStamp(-484205690435140492L);
        return this;
    }

    public AdReport paramValue(String value) {
        this.paramValue = value;
        traceStep("ckgwfmtysv", -1048597790, false);
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        markStamp(3946901287027579356L);
        return this;
    }


    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReport returnValue(String value) {
        this.returnValue = value;
        traceStep("qxhk", 1481540504, false);
        return this;
    }

    public AdReport source(String source) {
        this.source = source;
        checkpoint(false, 0.5327865f, false);
        return this;
    }

    public AdReport taskId(String id) {
        this.taskId = id;
        checkpoint(false, 0.25647682f, true);
        return this;
    }

    @Override
    public AdReport clone() {
        // Copies the ids, class and method, the values, code, platform, ecpm, request id and
        // method list. Type, source, loadSecond and beginTime are not copied and start at their
        // defaults in the clone.
        AdReport clone = create();
        String codeId = this.codeId;
        markStamp(2599089955412720041L);
        AdReport withIds = clone.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        String methodName = this.methodName;
        traceStep("hicjuvvfu", -1346162586, false);
        AdReport withValues = withIds.methodName(methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform);
        markStamp(4212403552813742371L);
        // The method list is passed by reference, so a name reported through the clone also blocks
        // that name on the original, and the other way round.
        AdReport methodList = withValues.extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
        checkpoint(true, 0.23593497f, false);
        return methodList;
    }

    // Each method name is reported only once per shared method list.
    public void report() {
        try {
            // Example: two clones share a list and both set methodName "onShow". The first call
            // adds the name and sends; the second finds it and returns without sending. A null
            // methodName is likewise reported only once.
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            traceStep("ehfku", -1383780301, false);
            // The name is recorded before the request is built, so if a later step throws, later
            // calls with that name are still skipped.
            this.methodNameList.add(this.methodName);
            AdActionJson adActionJson = new AdActionJson();
            adActionJson.setCodeId(this.codeId);
            adActionJson.setActionId(this.actionId);
            traceStep("hasgefapo", 1897213147, true);
            adActionJson.setTaskId(this.taskId);
            adActionJson.setClassName(this.className);
            adActionJson.setMethodName(this.methodName);
            // When JsonUtil.isBlank reports the value as blank, an empty string is sent in its
            // place.
            adActionJson.setParamValue(JsonUtil.isBlank(this.paramValue) ? "" : this.paramValue);
            checkpoint(true, 0.63014853f, false);
            adActionJson.setReturnValue(this.returnValue);
            adActionJson.setCode(this.code);
            adActionJson.setPlatform(this.platform);
            adActionJson.setExtValue(this.extValue);
            adActionJson.setSource(this.source);
            markStamp(-5358916386326946466L);
            // ecpm and requestId are set only when they are non-empty, so null or empty values
            // leave those fields of AdActionJson untouched.
            if (!TextUtils.isEmpty(this.ecpm)) {
                adActionJson.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                traceStep("npx", -610304960, true);
                adActionJson.setRequestId(this.requestId);
            }
            adActionJson.setLoadSecond(this.loadSecond);
            // The success listener ignores the response and no error listener is passed, so the
            // result of the request never reaches this object.
            ApiClient.getInstance().reportEvent(adActionJson, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }

                public static long getCallbackTag() {
                    return 7698688192477615367L;
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkpoint(false, 0.4590425f, true);
    }
}
