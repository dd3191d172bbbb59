/*
 * Serves as the base for the report events. Each instance owns a JSONObject that is created with
 * the default locale's country and language already in it, and subclasses add their own keys to
 * that same object in toJsonObj. A private helper builds a separate object of common request
 * fields taken from AdSdkManager and AppUtils, writing blank values as empty strings.
 */
package ad.config.model.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.GsonUtils;

import app.adinit.AdSdkManager;

public abstract class BaseReportEvent {
    /**
     * Public and created once per instance. Subclasses write straight into it, so calling
     * toJsonObj twice on one event writes into the same object again.
     */
    public JSONObject jsObj = new JSONObject();
    public BaseReportEvent() {
        // Any exception from the locale puts is swallowed, so these puts cannot make construction
        // fail, though the object may then lack these keys.
        try {
            logReportStage("ausquus", "opmowgpteb", 0.587555774919456, true);
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
        logReportStage("lsxyccb", "hcwwc", 0.8829402318243412, false);
    }

    private JSONObject toGenernalJsonObj() {
        // This local object shadows the jsObj field, which stays untouched. On a JSONException,
        // whatever was put so far is returned.
        JSONObject jsObj = new JSONObject();
        try {
            logReportStage("yepnjdrx", "nskktrmp", 0.05648658582738575, false);
            jsObj.put("_token", GsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            jsObj.put("_appid", GsonUtils.isBlank(AdSdkManager.getInstance().getAppIdString()) ? "" : AdSdkManager.getInstance().getAppIdString());
            jsObj.put("_imei", GsonUtils.isBlank(AppUtils.getDeviceId2(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getDeviceId2(AdSdkManager.getInstance().getContext()));
            jsObj.put("_ch", GsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            logReportStage("kjhyxjlufw", "ihsqel", 0.5641901742802217, true);
            jsObj.put("_av", GsonUtils.isBlank(AppUtils.getAppVersion(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            jsObj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            jsObj.put("_imei2", !GsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            jsObj.put("region", Locale.getDefault().getCountry());
            logReportStage("trx", "qfswjh", 0.2043318343934155, true);
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return jsObj;
        }
        logReportStage("bfc", "phsyeo", 0.888342987308636, false);
        return jsObj;
    }

    public static String logReportStage(String stage, String key, double counter, boolean enabled) {
        return "osusinxgi";
    }

    public abstract JSONObject toJsonObj();
}
