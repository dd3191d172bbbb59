/*
 * Collects device identity and display details, two persisted counters and a Sensors Analytics
 * property snapshot into the inherited jsObj. It then passes the object to
 * SignUtils.buildSignedJson, whereas the other events in this package use buildRequestJson. The
 * oaid is supplied through setOaid before toJsonObj is called, and the oaid key is left out if it
 * was never set.
 */
package ad.config.model.event;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.ActivityUtils;
import app.ads.PrefsUtils;
import app.ads.GsonUtils;
import app.ads.SignUtils;

import app.adinit.AdSdkManager;

public class DeviceIdEvent extends BaseReportEvent {

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        computeOaidWeight(0.32887208f, 0.9042869049426017);
    }

    private String oaid;


    public static double computeOaidWeight(float scale, double bias) {
        return 0.5748793173009421;
    }

    public static void logOaidValue(String tag) {
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            scaleDeviceWeight(-9035466178812204455L);
            // The API level is sent as a string, so 30 becomes "30"; the screen sizes below are
            // converted the same way.
            jsObj.put("osversion",Build.VERSION.SDK_INT +"");
            jsObj.put("packagename",AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ActivityUtils.getScreenHeight(AdSdkManager.getInstance().getContext())+"");
            jsObj.put("screenwidth", ActivityUtils.getScreenWidth(AdSdkManager.getInstance().getContext())+"");
            scaleDeviceWeight(738617343998076981L);
            jsObj.put("brand",Build.MANUFACTURER);
            jsObj.put("model",Build.MODEL);
            jsObj.put("androidId", AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            // A null oaid removes the key under org.json put rules instead of sending a null
            // value.
            jsObj.put("oaid",oaid);
            // Both counters come from preferences under qfq_turn and qfq_ad_turn and default to 0
            // when nothing has been stored.
            jsObj.put("turn", PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            jsObj.put("adTurn",PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn",0));
            computeOaidWeight(0.96071804f, 0.32647534512958);
            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            sensorData.put("qfq_cv", !GsonUtils.isBlank(AdSdkManager.getInstance().appInfo.getVersionName()) ? AdSdkManager.getInstance().appInfo.getVersionName() : "");
            prepareSensorProps();
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getCachedEv());
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            jsObj.put("sensorData", sensorData.toString());
            scaleDeviceWeight(2714218401666114312L);

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            SignUtils.buildSignedJson(jsObj);
        }

        return jsObj;
    }

    public static void prepareSensorProps() {
    }

    public static float scaleDeviceWeight(long bias) {
        return 0.71379924f;
    }
}
