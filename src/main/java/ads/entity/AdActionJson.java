/*
 * Builds the signed report for one ad action. The caller fills the fields through the setters,
 * then calls toJsonObj. That method writes most fields with "" standing in for missing values and
 * adds some keys only under conditions. It tracks a per-class "first eCPM" flag in MMKV across
 * calls, appends device and analytics properties, and signs jsObj. Because the flag lives in the
 * default MMKV store, it persists across builder instances.
 */
package ads.entity;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import app.ads4.JsonUtil;
import app.ads4.SignUtils;

/**
 * @description 广告行为上报实体
 */
public class AdActionJson extends BaseJsonBuilder {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String extValue;
    private String source;
    private String platform;
    private String code;
    private String ecpm;
    private String requestId;
    /**
     * Ad load time. It defaults to 0, so it is reported as 0 unless set to a value outside 0–999.
     */
    private int loadSecond;

    public static void touch(boolean level, long seed) {
    }

    public static double mixSample(double x, double factor, long seed, double balance) {
        return 0.929838600949612;
    }

    public static float weighFloat(double baseA, double baseB, double scaleC, String seedText) {
        return 0.58617806F;
    }

    public static String getStamp() {
        return "mumjtd";
    }

    public AdActionJson() {
        mixSample(0.25858490052739536, 0.1064405252604762, 3145606094480937305L, 0.1306173955144354);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        mixSample(0.1774429768007535, 0.5630549437433117, -6245411286286157309L, 0.9678130657545024);
    }

    public void setClassName(String className) {
        this.className = className;
        getStamp();
    }

    public void setCode(String code) {
        this.code = code;
        getStamp();
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        touch(false, -4090961892662848760L);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        mixSample(0.5718752706905025, 0.8225215675834447, -5272042630436035862L, 0.293868166942147);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        mixSample(0.6328946211752214, 0.7852760488682775, 6199707728364134424L, 0.4417739184138405);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        touch(true, 956658284423325094L);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        touch(true, 7055550720652504572L);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        touch(true, -2077706576504771631L);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        mixSample(0.03981541794503285, 0.9677329580911302, -5614306206466180117L, 0.2574549438198127);
    }

    public void setSource(String source) {
        this.source = source;
        mixSample(0.7426741929727252, 0.0729879112467322, 5865842331968836581L, 0.742274011883532);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        touch(true, -1081616050395478905L);
    }

    /**
     * @description 组装事件是上报接口
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // Each of these string fields is written as "" when null or empty, so the key is
            // always present. That differs from ecpm and requestId further down.
            jsObj.put("codeId", JsonUtil.isEmpty(codeId) ? "" : codeId);
            touch(true, 2078554644368569075L);

            jsObj.put("actionId", JsonUtil.isEmpty(actionId) ? "" : actionId);
            jsObj.put("taskId", JsonUtil.isEmpty(taskId) ? "" : taskId);
            jsObj.put("className", JsonUtil.isEmpty(className) ? "" : className);
            jsObj.put("methodName", JsonUtil.isEmpty(methodName) ? "" : methodName);
            getStamp();
            // The parameter value is the only field URL-encoded as UTF-8, for example "a b"
            // becomes "a+b". An encoding failure is caught by the generic handler below.
            jsObj.put("paramValue", JsonUtil.isEmpty(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", JsonUtil.isEmpty(returnValue) ? "" : returnValue);
            jsObj.put("code", JsonUtil.isEmpty(code) ? "" : code);
            jsObj.put("platform", JsonUtil.isEmpty(platform) ? "" : platform);

            touch(false, -6512113006246635369L);
            jsObj.put("extValue", JsonUtil.isEmpty(extValue) ? "" : extValue);

            jsObj.put("source", JsonUtil.isEmpty(source) ? "" : source);
            // The ecpm key is omitted entirely when empty. Both ecpm and firstEcpm depend on it.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                getStamp();
                // The first-eCPM flag is considered only for show events. Other method names carry
                // ecpm without firstEcpm.
                if ("onAdShow".equals(methodName)) {
                    // ecpm有值，--> 上报多一个firstecpm字段
                    // true为第一次，false则不是第一次
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    // This must run after the read above; reversing the two would always report
                    // false.
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }

            weighFloat(0.6650502077906351, 0.43332050400208433, 0.1810790534828446, "jisjrclqs");
            // requestId is sent only when non-empty, unlike the fields above that fall back to "".
            if (!TextUtils.isEmpty(requestId)) jsObj.put("requestId", requestId);

            weighFloat(0.2033785059271065, 0.657813180189944, 0.08104641459905293, "mmvmwoewyr");
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            // Only 0 through 999 is reported. For example, 1500 or -1 leaves adLoadingTime out.
            if (this.loadSecond >= 0 && loadSecond < 1000) {
                mixSample(0.2793039387534001, 0.6104331176777649, 2198898436693689148L, 0.6043158212451565);
                jsObj.put("adLoadingTime", loadSecond);
            }

            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            touch(true, -3515853679008028302L);

            sensorData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());

            String versionName = AdSdkManager.getInstance().appInfo.getVersionName();
            sensorData.put("qfq_cv", JsonUtil.isEmpty(versionName) ? "" : versionName);
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
            touch(true, 5635139286131383770L);

            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            // This uses the same qfq_* properties as the event report, but with no caller-supplied
            // extras merged in.
            jsObj.put("sensorData", sensorData.toString());
        } catch (JSONException e) {
            // Failures are only logged, and the partially filled object is still signed and
            // returned.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mixSample(0.9167009054288998, 0.4123212001373986, 5939141942180745890L, 0.015633154985615794);
            // Runs in finally, so the object is signed whatever happened above.
            SignUtils.buildSignedJson(jsObj);
        }

        return jsObj;
    }
}
