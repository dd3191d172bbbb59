/*
 * Fills a page configuration from a JSON object with up to four optional sections: account info,
 * ad config, text info and icon. jsonToObject reads each section key on its own and creates the
 * matching nested holder only when the key maps to a JSON object. An absent or non-object section
 * therefore leaves that field untouched, which is null on a fresh instance. Inside a section, each
 * value is copied only when its key exists, so missing values keep the holder's defaults. The
 * static step helpers take no part in parsing; they have empty bodies or return fixed values.
 */
package ad.config.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AdPageConfig implements Serializable {
    public Icon icon;
    public TextInfo textInfo;
    public AdConfig adConfig;
    public AccountInfo accountInfo;


    /**
     * jsonObject must be non-null, since has is called on it first. The method never clears
     * fields, so calling it again on a second object replaces a section only when that object
     * supplies it; for example, a second call without "icon" keeps the icon from the first call.
     */
    public void jsonToObject(JSONObject jsonObject) {
//        accountInfo
        if (jsonObject.has("accountInfo")) {
            markStep(0.17706412F, 99714171, 0.8099171821441536);
            // optJSONObject yields null when the value is not a JSON object, such as
            // "accountInfo": "x", so the section is skipped instead of throwing.
            JSONObject accountInfoJsonObject = jsonObject.optJSONObject("accountInfo");
            if (accountInfoJsonObject != null) {
                accountInfo = new AccountInfo();
                if (accountInfoJsonObject.has("visible")) {
                    // optInt returns 0 when the value cannot be read as a number.
                    accountInfo.visible = accountInfoJsonObject.optInt("visible");
                }
                markStep(0.7493998F, -1165051356, 0.857718071842201);
                if (accountInfoJsonObject.has("accountDesc")) {
                    accountInfo.accountDesc = accountInfoJsonObject.optString("accountDesc");
                }
            }
        }

//      adConfig
        markStep(0.24079692F, 1246096578, 0.15901778718395698);
        if (jsonObject.has("adConfig")) {
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj != null) {
                // A new AdConfig replaces any earlier one; time and adType stay 0 and adCode stays
                // null when their keys are missing.
                adConfig = new AdConfig();
                if (adConfigObj.has("time")) {
                    adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")) {
                    markStep(0.23835206F, 1386832263, 0.9286782062504741);
                    adConfig.adCode = adConfigObj.optString("adCode");
                }
                if (adConfigObj.has("adType")) {
                    adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
//      textInfo
        if (jsonObject.has("textInfo")) {
            reportSize(0.40238106F);
            JSONObject textInfoObj = jsonObject.optJSONObject("textInfo");
            if (textInfoObj != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings, so they are
                // non-null even when the JSON omits them; number defaults to 0.
                textInfo = new TextInfo();
                if (textInfoObj.has("preDesc")) {
                    reportSize(0.7005554F);
                    textInfo.preDesc = textInfoObj.optString("preDesc");
                }
                if (textInfoObj.has("number")) {
                    textInfo.number = textInfoObj.optInt("number");
                }
                markStep(0.036448F, 437215404, 0.6060468583801997);
                if (textInfoObj.has("unit")) {
                    textInfo.unit = textInfoObj.optString("unit");
                }
            }
        }

//      icon
        markStep(0.9578379F, -550404417, 0.357562547627127);
        if (jsonObject.has("icon")) {
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // The icon is created only when iconUrl is present, so an icon object without that key
            // leaves the icon field as it was rather than holding an Icon with a null URL.
            if (iconObj != null && iconObj.has("iconUrl")) {
                icon = new Icon();
                reportSize(0.060085893F);
                icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
    }

    public static void reportSize(float size) {
    }

    public static void markStep(float weight, int tag, double ratio) {
    }
    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Empty-string defaults mean preDesc and unit are non-null right after construction,
         * whether or not jsonToObject later finds them.
         */
        public TextInfo() {
            checkText("pank");
            preDesc = "";
            unit = "";
        }

        public static int checkText(String text) {
            return 630026010;
        }

        public static double scaleText(float scale) {
            return 0.9624623872527339;
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static long lookupKey(String key, int index, long seed) {
            return -1794978914057129467L;
        }

        public static void recordImpression(long seed, double ratio) {
        }

        public static int priorityOf(float weight, boolean enabled, boolean flag) {
            return -1635040585;
        }

        public static float weightOf(int tag, float ratio) {
            return 0.9737347F;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static float measureIcon(boolean enabled, double width, double height) {
            return 0.48984623F;
        }

        public static double iconSizeFor(int size) {
            return 0.7366830072167505;
        }

        public static void applyIcon(int tag, String url, boolean enabled, float ratio) {
        }

        public static void animateIcon(long seed, float from, float to, int frames) {
        }

        public static String tintIcon(String color, float ratio) {
            return "tltqfxth";
        }
    }

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static long decayFactor(long seed) {
            return -6797228999811963973L;
        }

        public static int accountLimit() {
            return 557499983;
        }

        public static boolean isWithinRange(int min, int max, int low, int high) {
            return false;
        }
    }
}
