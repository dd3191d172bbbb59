/*
 * Builds the signed request body for an analytics event report. The caller sets an event name and
 * an optional extra sensor-data object, then calls toJsonObj. That method starts from the
 * analytics SDK's preset properties and adds four qfq_* values from AdSdkManager. It then fills in
 * the caller's keys without letting them override, stores the result as a string, and hands jsObj
 * to SignUtils.
 */
package ads.entity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import app.ads4.JsonUtil;
import app.ads4.SignUtils;

/**
 * @description 事件上报实体
 */
public class EventReportJson extends BaseJsonBuilder {
    private String eventName;
    /**
     * Extra event properties supplied by the caller; it may be null, in which case only the preset
     * and qfq_* values are sent.
     */
    private JSONObject sensorData;

    public static double computeWeight(int amount, String source, String note, float ratio) {
        return 0.7414041096223526;
    }

    public static double computeScore(double input, boolean mode, long seed) {
        return 0.5438132582231066;
    }

    // 把 source 中 target 尚未包含的键合并进 target
    private JSONObject writeToJson(JSONObject target, JSONObject source) {
        // A null source returns the target untouched. Keys already in the target always win:
        // target {a:1} merged with {a:2, b:3} gives {a:1, b:3}. If put throws partway through, the
        // keys copied so far stay in the target.
        if (source != null) {
            try {
                computeRatio(0.8187208F, 846306292, 0.6024679F);
                Iterator<String> it = source.keys();
                while (it.hasNext()) {
                    isEnabled(0.37912847584317266, 0.7455543F, -234088731, 0.9420679F);
                    String key = it.next();
                    Object val = source.opt(key);
                    if (!target.has(key)) {
                        target.put(key, val);
                    }
                }
            } catch (JSONException e) {
                computeScore(0.3229950262929866, true, -7149561530207689240L);
                e.printStackTrace();
            }
        }
        computeRatio(0.017090857F, -869042667, 0.3909912F);
        return target;
    }

    public static double computeRatio(float seed, int salt, float mix) {
        return 0.40748991774388243;
    }

    public static boolean isEnabled(double input, float factor, int salt, float decay) {
        return false;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    /**
     * @description 组装事件是上报接口
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // The qfq_* keys are written before the merge below, so a caller's sensorData cannot
            // replace them. The local variable shadows the field, which is read through
            // this.sensorData.
            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            computeScore(0.29125836160220386, false, -1033568028937913531L);
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String buffer = AdSdkManager.getInstance().appInfo.getVersionName();
            // A missing or empty app version is sent as "" rather than being left out.
            sensorData.put("qfq_cv", JsonUtil.isEmpty(buffer) ? "" : buffer);
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
            computeWeight(1737479378, "ivewe", "ifamjg", 0.27302665F);
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            sensorData = writeToJson(sensorData, this.sensorData);

            // The merged properties travel as a serialized string, not as a nested JSON object.
            jsObj.put("sensorData", sensorData.toString());
            // On Android's org.json, putting a null value removes the key, so an unset event name
            // leaves no eventName entry.
            jsObj.put("eventName", eventName);
        } catch (JSONException e) {
            // Any failure is only logged. The body is still signed and returned with whatever keys
            // were written before the failure.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            computeScore(0.7661542743456767, true, 6866684117432059517L);
            // This runs in finally, so signing happens on both success and failure, after all
            // fields are in place.
            SignUtils.buildSignedJson(jsObj);
        }

        return jsObj;
    }
}
