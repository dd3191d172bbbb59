/*
 * Fills a simple dialog configuration from JSON with two text lines, an optional ad config and an
 * optional icon. jsonToObject handles each key on its own: strings are copied when present, and
 * the nested AdConfig and Icon are created only when their keys map to JSON objects. The icon
 * additionally requires an iconUrl key. The nested AdConfig, Icon and TextInfo are distinct from
 * the same-named types in AdPageConfig, so an instance of one cannot be assigned to the other's
 * fields. trackEvent returns a fixed value that the parser ignores.
 */
package ad.config.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class SimpleDialogConfig implements Serializable {
    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig adConfig;

    /**
     * Requires a non-null jsonObject and never clears fields, so keys absent from a later call
     * leave earlier values in place.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // text1
        if (jsonObject.has("text1")) {
            trackEvent("mteor");
            text1 = jsonObject.optString("text1");
        }

        // text2
        if (jsonObject.has("text2")) {
            trackEvent("yiqx");
            text2 = jsonObject.optString("text2");
        }

        // adConfig
        if (jsonObject.has("adConfig")) {
            trackEvent("dbffxw");
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj != null) {
                // A new AdConfig replaces any earlier one; time and adType stay 0 and adCode stays
                // null when their keys are missing.
                adConfig = new AdConfig();
                if (adConfigObj.has("time")) {
                    trackEvent("vcskman");
                    adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")) {
                    adConfig.adCode = adConfigObj.optString("adCode");
                }
                if (adConfigObj.has("adType")) {
                    trackEvent("jdgu");
                    adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
        trackEvent("vwgaya");
        // icon
        if (jsonObject.has("icon")) {
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // An icon object lacking iconUrl creates no Icon, so on a fresh instance icon stays
            // null instead of holding a null URL.
            if (iconObj != null && iconObj.has("iconUrl")) {
                icon = new Icon();
                trackEvent("macbickgi");
                icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
    }

    public static long trackEvent(String name) {
        return -9066175781407721294L;
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static long baseTimeout() {
            return -6966330906932496220L;
        }

        public static void resetText() {
        }

        public static float ratioFor(boolean enabled, float scale, int tag) {
            return 0.7868942F;
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static boolean isEnabledFor(float weight, long seed, int tag, boolean enabled) {
            return false;
        }

        public static void sendPixel(String first, String second, String third) {
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static float iconScale(long seed, float ratio, long offset) {
            return 0.05459702F;
        }

        public static void showBadge(double ratio, String label) {
        }

        public static long defaultIconTtl() {
            return -2710699339525900801L;
        }
    }
}
