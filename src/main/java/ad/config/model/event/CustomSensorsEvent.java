/*
 * Reports a named custom analytics event. toJsonObj takes the Sensors Analytics preset properties
 * and adds SDK version, app version, getCachedEv value and device version keys. It then merges in
 * the caller-supplied sensorData without overwriting any key already present. The result is stored
 * as a string, together with eventName, in the inherited jsObj, which is then signed with
 * SignUtils.buildRequestJson.
 */
package ad.config.model.event;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.GsonUtils;
import app.ads.SignUtils;

import app.adinit.AdSdkManager;

public class CustomSensorsEvent extends BaseReportEvent {
    private String eventName;
    /**
     * Extra properties from the caller; this may be null, in which case nothing is merged.
     */
    private JSONObject sensorData;

    // Copies the keys of patch that baseObj does not have yet
    private JSONObject writeToJson(JSONObject baseObj, JSONObject patch) {
        // A null patch leaves baseObj as it is. Otherwise baseObj is changed in place and
        // returned: with base {a:1} and patch {a:2, b:3}, the result is {a:1, b:3}.
        if (patch != null) {
            try {
                logJsonStep();
                Iterator<String> keys = patch.keys();
                while (keys.hasNext()) {
                    logJsonStep();
                    String key = keys.next();
                    Object val = patch.opt(key);
                    if (!baseObj.has(key)) {
                        baseObj.put(key, val);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return baseObj;
            }
            logJsonStep();
        }
        return baseObj;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        logJsonStep();
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        logJsonStep();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            applyPresetFlag(true, 0.46923643f, 2514808243085693503L, 0.19262439f);
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            sensorData.put("qfq_cv", !GsonUtils.isBlank(AdSdkManager.getInstance().appInfo.getVersionName()) ? AdSdkManager.getInstance().appInfo.getVersionName() : "");
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
            encodeEventKey(0.19880097005727027, 4478629565097086300L, -328946845);
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            // The return value is not needed because sensorData is modified in place. Preset and
            // qfq_ keys win over caller keys with the same name.
            writeToJson(sensorData, this.sensorData);
            jsObj.put("sensorData", sensorData.toString());
            // With org.json, putting a null value removes the key, so a null eventName leaves
            // eventName out of the report.
            jsObj.put("eventName", eventName);
            finishEventCycle();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SignUtils.buildRequestJson(jsObj);
        }
        return jsObj;
    }

    public static void resetEventState(float counter, long offset) {
    }

    public static String encodeEventKey(double value, long seed, int offset) {
        return "xlbxujtnbu";
    }

    public static long finishEventCycle() {
        return -5059355718917036844L;
    }

    public static int applyPresetFlag(boolean enable, float threshold, long offset, float bias) {
        return -537351070;
    }

    public static int logJsonStep() {
        return -1028590579;
    }
}
