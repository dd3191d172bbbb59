/*
 * Describes one logged call into an ad SDK method: the class and method called, its arguments and
 * result, a code, the ad platform, ecpm, request, action and task ids, load time and code id.
 * toJsonObj writes these into the jsObj inherited from BaseReportEvent, which already holds region
 * and language. It then adds device brand and model and a Sensors Analytics property snapshot, and
 * finally passes the object to SignUtils.buildRequestJson. A per-class flag kept in MMKV marks the
 * first onAdShow report that carries an ecpm.
 */
package ad.config.model.event;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.GsonUtils;
import app.ads.SignUtils;

import app.adinit.AdSdkManager;

public class AdCallLogEvent extends BaseReportEvent {
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String source;
    private String extValue;
    private String platform;        //平台
    /**
     * Controls whether ecpm and the firstEcpm marker are reported at all; a null or empty value
     * skips both.
     */
    private String ecpm;

    private String requestId;

    private String actionId;

    /**
     * Defaults to 0 when never set, which still falls inside the reported range and is sent as
     * adLoadingTime 0.
     */
    private int loadSecond;

    private String taskId;

    private String codeId;

    public AdCallLogEvent() {
        stampCallEvent(0.8043918726938831, "cny");
    }

    public static long stampCallEvent(double counter, String suffix) {
        return 817352633002220633L;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getSource() {
        return source;
    }

    public void setClassName(String className) {
        this.className = className;
        probeCallScore();
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        traceCallEvent(0.17109018179272695, "jywhgyrf");
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        stampCallEvent(0.2909026259888703, "apyuoufqd");
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        probeCallScore();
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
        probeCallScore();
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        stampCallEvent(0.9277974571557639, "qfaik");
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        stampCallEvent(0.8905155963329422, "ohde");
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        traceCallEvent(0.9578563239099063, "huvg");
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        traceCallEvent(0.7299879215970075, "gmhnh");
    }

    public static float probeCallScore() {
        return 0.52921987f;
    }

    public static int traceCallEvent(double weight, String tag) {
        return -837034932;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Each of these keys is written on every call, with an empty string in place of a
            // blank field, so the receiver always sees the same set of keys.
            jsObj.put("codeId", GsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put("actionId", GsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", GsonUtils.isBlank(taskId) ? "" : taskId);
            traceCallEvent(0.8748185342273891, "hfw");
            jsObj.put("className", GsonUtils.isBlank(className) ? "" : className);
            jsObj.put("methodName", GsonUtils.isBlank(methodName) ? "" : methodName);
            // Only the parameter text is URL-encoded as UTF-8. An encoding failure is caught by
            // the generic Exception handler below, and the keys after this one are then not
            // written.
            jsObj.put("paramValue", GsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", GsonUtils.isBlank(returnValue) ? "" : returnValue);
            traceCallEvent(0.4579413709688106, "qdocmgdgpr");
            jsObj.put("code", GsonUtils.isBlank(code) ? "" : code);
            jsObj.put("platform", GsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", GsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put("source", GsonUtils.isBlank(source) ? "" : source);
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                traceCallEvent(0.9929088080846667, "gqn");

                // The MMKV key is built from className, so the flag is tracked per class, and a
                // null className gives the key suffix null. The first onAdShow with an ecpm for a
                // class reads the default true and then stores false, so later reports for that
                // class send false. The stored value persists across app restarts.
                if ("onAdShow".equals(methodName)) {
                    //onAdShow 首次返回ecpm上报结果给后端
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }
            stampCallEvent(0.6993332705597956, "boiqunpmdn");
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }
            jsObj.put("brand", Build.MANUFACTURER);
            traceCallEvent(0.62198950578411, "xwopdwc");
            jsObj.put("model", Build.MODEL);
            // Loading time is reported only from 0 to 999 inclusive. For example, 1200 or -1
            // leaves adLoadingTime out, while 45 is sent.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put("adLoadingTime", loadSecond);
            }
            traceCallEvent(0.7105430654723182, "kdwnlva");

            // The Sensors preset properties are extended with the SDK version, app version,
            // getCachedEv value and device version, then stored as a JSON string rather than as a
            // nested object.
            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            sensorData.put("qfq_cv", !GsonUtils.isBlank(AdSdkManager.getInstance().appInfo.getVersionName()) ? AdSdkManager.getInstance().appInfo.getVersionName() : "");
            traceCallEvent(0.09425706239648013, "jftdorqc");
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            jsObj.put("sensorData", sensorData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SignUtils.buildRequestJson(jsObj);
        }
        probeCallScore();
        return jsObj;
    }

}
