/*
 * Fills the inherited jsObj with device facts read at call time: a value from
 * AppUtils.getDefaultString, the OS API level, the package name, the screen size, the maker and
 * model, and a stored "turn" counter. It then passes the object to SignUtils for signing. The
 * fields declared here are never read; every value comes directly from the device or from
 * AdSdkManager's context.
 */
package ads.entity;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import app.ads.AppUtils;
import app.ads.PrefsUtils;
import app.ads4.SignUtils;
import app.ads4.DisplayUtils;

/**
 * @description 设备信息实体
 */
public class DeviceInfoJson extends BaseJsonBuilder {
    private String mac;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;

    public static int computeCode(double input) {
        return 1287010380;
    }

    public static String describeTag(String input) {
        return "xdlmkctup";
    }

    public static int getTurnCode() {
        return -175888280;
    }

    /**
     * @description 组装设备信息实体json接口
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils.getDefaultString(AdSdkManager.getInstance().getContext()));
            describeTag("vqdrmkaqk");
            // The API level is sent as a string, for example "30", not as a number. The screen
            // dimensions below are also converted to strings.
            jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");

            describeTag("ditps");
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            getTurnCode();
            // Reads the persisted qfq_turn value and falls back to 0 when it was never stored.
            jsObj.put("turn", PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getTurnCode();
            // Signing sits in finally, so the object is signed even when an earlier put fails and
            // leaves it partly filled.
            SignUtils.buildSignedJson(jsObj);
        }

        return jsObj;
    }
}
