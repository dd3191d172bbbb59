/*
 * Builds a device description report and signs it with SignUtils.buildRequestJson. It reads the OS
 * level, package name, screen size, brand, model, the AppUtils.getEmptyString value under mac and
 * the persisted qfq_turn counter from the platform at call time, writing them into the inherited
 * jsObj. Unlike DeviceIdEvent, it sends no androidId, oaid, adTurn or Sensors properties.
 */
package ad.config.model.event;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.ActivityUtils;
import app.ads.PrefsUtils;
import app.ads.SignUtils;

import app.adinit.AdSdkManager;

public class DeviceInfoEvent extends BaseReportEvent {

    private  String mac;
    private  String packagename;
    private  String screenheight;
    private  String screenwidth;

    private String  osversion;
    private  String  brand;
    private  String model;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            buildDeviceTag(3398252703462896467L, 0.52353305f, -6282455620096712481L, 0.9488457f);
            jsObj.put("osversion",Build.VERSION.SDK_INT +"");
            jsObj.put("packagename",AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight",ActivityUtils.getScreenHeight(AdSdkManager.getInstance().getContext())+"");
            jsObj.put("screenwidth",ActivityUtils.getScreenWidth(AdSdkManager.getInstance().getContext())+"");
            buildDeviceTag(5399179254558050874L, 0.22271848f, -464579995935592839L, 0.35651672f);
            jsObj.put("brand",Build.MANUFACTURER);
            jsObj.put("model",Build.MODEL);
            flushDeviceCache(0.70782214f);
            // Read from preferences with a default of 0, so a device that never stored the counter
            // reports turn 0.
            jsObj.put("turn", PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            flushDeviceCache(0.27409405f);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SignUtils.buildRequestJson(jsObj);
        }
        return jsObj;
    }

    public static double sampleDeviceRate() {
        return 0.5765711443132004;
    }

    public static long computeDeviceHash(float counter, double ratio, double shift) {
        return -9187580327498055890L;
    }

    public static int flushDeviceCache(float counter) {
        return 1452428140;
    }

    public static String buildDeviceTag(long seed, float weight, long offset, float bias) {
        return "ssclivh";
    }
}
