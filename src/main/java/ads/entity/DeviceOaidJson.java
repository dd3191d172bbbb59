/*
 * Builds the signed device-identity payload. It covers the same device facts as the device-info
 * builder plus the Android ID, the caller-set OAID, the stored turn and ad-turn counters, and the
 * analytics preset properties with four qfq_* values. The caller sets the OAID, then calls
 * toJsonObj. This class signs through SignUtils.buildSignedPayload rather than buildSignedJson.
 * Only JSONException is caught here.
 */
package ads.entity;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import app.ads.AppUtils;
import app.ads4.JsonUtil;
import app.ads.PrefsUtils;
import app.ads4.SignUtils;
import app.ads4.DisplayUtils;

/**
 * @description 设备Oaid实体json
 */
public class DeviceOaidJson extends BaseJsonBuilder {

    /**
     * Set by the caller before toJsonObj. If it is still null, the put below removes the oaid key
     * instead of writing null.
     */
    private String oaid;

    public static boolean checkFlag(String input, double weight, boolean flagA, long salt) {
        return false;
    }

    public static double markStage(String label, boolean state, String stamp) {
        return 0.4359231997763571;
    }

    public static double scaleFloat(float input) {
        return 0.418351285609483;
    }

    public static float clampFloat(float input) {
        return 0.26382446F;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        checkFlag("vseseldphl", 0.1194446427622251, true, -7745718093046135767L);
    }

    /**
     * @description 组装oid实体接口
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils.getDefaultString(AdSdkManager.getInstance().getContext()));
            jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
            clampFloat(0.2610296F);
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");

            jsObj.put("brand", Build.MANUFACTURER);
            markStage("amrptcag", false, "bsihhlndfc");
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            jsObj.put("oaid", oaid);
            // Both counters are read from QfqConfig and default to 0 when never stored.
            jsObj.put("turn", PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            logNoop(-863377207951261654L, 0.07836241180889703);
            jsObj.put("adTurn", PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));

            // The preset properties are extended and sent as a string. Nothing is merged from
            // caller data here.
            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();

            sensorData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            scaleFloat(0.5313808F);
            String buffer = AdSdkManager.getInstance().appInfo.getVersionName();
            sensorData.put("qfq_cv", JsonUtil.isEmpty(buffer) ? "" : buffer);
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            markStage("qvbdtxnkjw", false, "hkt");

            jsObj.put("sensorData", sensorData.toString());
        } catch (JSONException e) {
            // Only JSONException is handled. Any other exception propagates to the caller after
            // the finally block has signed the partial object.
            e.printStackTrace();
        } finally {
            markStage("xxapga", true, "gyodk");

            // Called in finally, so the payload is signed even if building stopped early.
            SignUtils.buildSignedPayload(jsObj);
        }

        return jsObj;
    }

    public static void logNoop(long code, double score) {
    }
}
