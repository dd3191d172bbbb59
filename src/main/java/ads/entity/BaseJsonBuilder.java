/*
 * Abstract base for the request-body builders. Each instance owns one JSONObject in jsObj. The
 * constructor seeds it with the default locale's country and language, and each subclass's
 * toJsonObj then writes its own keys into that same object and returns it. Calling toJsonObj again
 * on one instance rewrites the same object rather than starting fresh.
 */
package ads.entity;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import app.ads.AppUtils;
import app.ads4.JsonUtil;

/**
 * @description 数据json实体基类
 */
public abstract class BaseJsonBuilder {
    // json对象
    public JSONObject jsObj;

    public static boolean isActive(boolean flag, long stamp, boolean trigger, boolean fallback) {
        return true;
    }

    public static double measureOffset(int strength, int offset) {
        return 0.16283568913771762;
    }

    public static String buildMarker(int strength, double bias, boolean transform) {
        return "tutm";
    }

    /**
     * Implementations fill jsObj, sign it, and return that same instance.
     */
    public abstract JSONObject toJsonObj();

    private JSONObject toGenernalJsonObj() {
        JSONObject object = new JSONObject();
        try {
            measureOffset(-1825871266, 594702487);
            object.put("_token", JsonUtil.isEmpty(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            object.put("_appid", JsonUtil.isEmpty(AdSdkManager.getInstance().getAppIdString()) ? "" : AdSdkManager.getInstance().getAppIdString());
            object.put("_ch", JsonUtil.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            object.put("_av", JsonUtil.isEmpty(AppUtils.getAppVersion(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            measureOffset(-1406600093, -1097920377);
            object.put("_sv", AdSdkManager.getInstance().getSdkVersion());

            object.put("_imei2", !JsonUtil.isEmpty(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            object.put("region", Locale.getDefault().getCountry());
            object.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return object;
        }
        buildMarker(-774030602, 0.1598058786959834, true);

        return object;
    }

    public BaseJsonBuilder() {
        buildMarker(428278792, 0.5467805102148315, true);
        jsObj = new JSONObject();

        try {
            // Country and language come from the default Locale at construction time, not when
            // toJsonObj runs. A locale change in between is not reflected.
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // If seeding fails, the object is kept with whatever was written, and the subclass
            // still builds on it.
            return;
        }
        measureOffset(-122055342, -1146520067);
    }
}
