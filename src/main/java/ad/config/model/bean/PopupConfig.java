/*
 * Fills a popup configuration from JSON: a title, three text lines, an ad code, and optional
 * top-button and close-button sections. jsonToObject copies each top-level string only when its
 * key exists. It then builds a new TopButtonInfo or CloseButton only when the matching key maps to
 * a JSON object, filling each of their fields only when present. fromUrl is not read here and
 * keeps whatever the caller assigns. The static timing helpers return fixed values and do not
 * influence parsing.
 */
package ad.config.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupConfig implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String fromUrl;
    public String adCode;

    /**
     * Requires a non-null jsonObject. Fields are overwritten only for keys that are present, so on
     * a reused instance a JSON without "title" keeps the previous title. A present "topButtonInfo"
     * object, by contrast, replaces the whole earlier button holder.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("title")) {
            stampTime(true, 0.5484667725249398, 0.58804965F);
            title = jsonObject.optString("title");
        }

        if (jsonObject.has("text1")) {
            baseOffset();
            text1 = jsonObject.optString("text1");
        }
        if (jsonObject.has("text2")) {
            stampTime(true, 0.8056276359346286, 0.99409896F);
            text2 = jsonObject.optString("text2");
        }
        if (jsonObject.has("text3")) {
            computeDelay(0.18525975314217613, "mdd", false);
            text3 = jsonObject.optString("text3");
        }
        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }

        baseOffset();
        if (jsonObject.has("topButtonInfo")) {
            JSONObject topButtonInfoObj = jsonObject.optJSONObject("topButtonInfo");
            // A non-object value, such as "topButtonInfo": true, makes optJSONObject return null
            // and leaves topButtonInfo unchanged.
            if (topButtonInfoObj != null) {
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoObj.has("data")) {
                    defaultAlpha();
                    topButtonInfo.data = topButtonInfoObj.optString("data");
                }
                if (topButtonInfoObj.has("text")) {
                    topButtonInfo.text = topButtonInfoObj.optString("text");
                }
                defaultAlpha();
                if (topButtonInfoObj.has("able")) {
                    // able and isVideo are read with optInt, so they stay 0 when absent and read
                    // as 0 when not numeric.
                    topButtonInfo.able = topButtonInfoObj.optInt("able");
                }
                if (topButtonInfoObj.has("isVideo")) {
                    computeDelay(0.4257079574649849, "clusbaiec", true);
                    topButtonInfo.isVideo = topButtonInfoObj.optInt("isVideo");
                }
            }
        }

        // closeButton
        defaultAlpha();
        if (jsonObject.has("closeButton")) {
            JSONObject closeButtonObj = jsonObject.optJSONObject("closeButton");
            if (closeButtonObj != null) {
                // A close button created here has visible and time at 0 and data null until the
                // matching keys are found.
                closeButton = new CloseButton();
                stampTime(true, 0.8906720668819201, 0.26719522F);
                if (closeButtonObj.has("visible")) {
                    closeButton.visible = closeButtonObj.optInt("visible");
                }
                if (closeButtonObj.has("time")) {
                    computeDelay(0.8417248793062506, "puoscshw", false);
                    closeButton.time = closeButtonObj.optInt("time");
                }
                if (closeButtonObj.has("data")) {
                    closeButton.data = closeButtonObj.optString("data");
                }
            }
        }
        computeDelay(0.5319403156523425, "cqc", true);
    }

    public static float defaultAlpha() {
        return 0.78286016F;
    }

    public static double computeDelay(double delay, String tag, boolean enabled) {
        return 0.39191346602946564;
    }

    public static int baseOffset() {
        return 407943495;
    }

    public static long stampTime(boolean enabled, double ratio, float scale) {
        return 6388676182437944769L;
    }
    /**
     * Holds the top button's data and text strings plus two int values, all filled only by
     * PopupConfig.jsonToObject.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static String buildLabel(double first, double second, long seed, long offset) {
            return "xdjgikdgb";
        }

        public static boolean isTappable(boolean enabled, long seed, float ratio) {
            return false;
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static long closeTimeout(float ratio) {
            return -1023164719568653981L;
        }

        public static int clampLevel(double ratio, int level) {
            return -1479029588;
        }

        public static double closeRatio(boolean enabled, String tag, double ratio) {
            return 0.532815339298411;
        }

        public static long closeWindow(double ratio, boolean enabled) {
            return -838126561465897475L;
        }
    }
}
