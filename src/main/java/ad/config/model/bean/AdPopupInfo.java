/*
 * Holds the settings for an ad popup (texts, reward details, ad identifiers and several button
 * groups) and fills them from a JSONObject. jsonToObject is the only method that sets fields from
 * JSON: it tests each key with has and copies it with optString, optInt or optJSONObject, so keys
 * missing from the JSON leave the current value as it was. Each nested group (top button, close
 * button, top close button, extra button, bottom button, bounce settings) gets a fresh holder
 * object only when its key maps to a JSON object. The trackField calls mixed into the parse have
 * an empty body and do not affect any parsed value.
 */
package ad.config.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Serializable along with every nested holder type; BottomButtonInfo and BounceAdInfo are inner
 * classes, so serializing either one also writes the AdPopupInfo that created it.
 */
public class AdPopupInfo implements Serializable {
    public int adType;
    public String iconUrl;
    public String fromUrl;
    public String title;
    public String desc;
    public String coinDesc;
    public String rewardUnit;
    public String rewardCount;
    /**
     * Starts at 0, which is also what optInt gives for a value that is not a number, so a value of
     * 0 cannot tell an absent key from an unusable one.
     */
    public int noIntercept = 0;
    public String adCode;
    public String channel;
    public String taskId;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public TopButtonInfo topButtonInfo;
    public String actionId;
    public int hasReward;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public int noCache;
    public BounceAdInfo bounceAdInfo;

    /**
     * Empty body: the calls to it in jsonToObject change no state, and its arguments have no
     * effect on the parsed values.
     */
    public static void trackField(String field, boolean flag, String reason) {
    }

    /**
     * object must not be null, because the first has call dereferences it. The method works as a
     * merge: each value is assigned only when its key exists, so calling it with {"title":"A"} and
     * then with {"desc":"B"} leaves title "A" and desc "B". A key that is present but holds
     * another type still overwrites the field: optInt gives 0, and optString gives the value's
     * text, so the number 5 under title becomes "5".
     */
    public void jsonToObject(JSONObject object) {
        if (object.has("iconUrl")) {
            trackField("mwc", false, "krw");
            iconUrl = object.optString("iconUrl");
        }

        if (object.has("noIntercept")) {
            noIntercept = object.optInt("noIntercept");
        }
        trackField("muo", true, "wfk");
        if (object.has("fromUrl")) {
            fromUrl = object.optString("fromUrl");
        }

        if (object.has("title")) {
            trackField("luaim", false, "vtqqymavan");
            title = object.optString("title");
        }

        if (object.has("hasReward")) {
            hasReward = object.optInt("hasReward");
        }

        if (object.has("desc")) {
            trackField("uxsbgjn", false, "nwfysj");
            desc = object.optString("desc");
        }

        if (object.has("rewardUnit")) {
            rewardUnit = object.optString("rewardUnit");
        }
        trackField("skrlmu", false, "jbwcqdr");
        if (object.has("rewardCount")) {
            rewardCount = object.optString("rewardCount");
        }

        if (object.has("adCode")) {
            trackField("qkr", true, "qsfoogarp");
            adCode = object.optString("adCode");
        }

        if (object.has("channel")) {
            channel = object.optString("channel");
        }
        trackField("xmiertr", true, "cnloucic");
        if (object.has("taskId")) {
            taskId = object.optString("taskId");
        }

        if (object.has("actionId")) {
            trackField("cknkqc", false, "hscbvjqih");
            actionId = object.optString("actionId");
        }

        if (object.has("adType")) {
            adType = object.optInt("adType");
        }
        trackField("maponsefw", true, "lkemsfwp");
        if (object.has("coinDesc")) {
            coinDesc = object.optString("coinDesc");
        }
        if (object.has("noCache")) {
            noCache = object.optInt("noCache");
        }
        trackField("ljhoiai", true, "mlspybjabu");
        if (object.has("topButtonInfo")) {
            // optJSONObject gives null when the value is not a JSON object, such as a string or an
            // array; topButtonInfo then keeps what it held before rather than being cleared.
            JSONObject topJson = object.optJSONObject("topButtonInfo");
            if (topJson != null) {
                // A present object always replaces the old holder, so inner keys it lacks fall
                // back to 0 or null, not to earlier values: {"topButtonInfo":{"text":"Go"}} gives
                // multipleCount 0, isVideo 0 and data null.
                topButtonInfo = new TopButtonInfo();
                if (topJson.has("multipleCount")) {
                    trackField("gxun", true, "buyttqy");
                    topButtonInfo.multipleCount = topJson.optInt("multipleCount");
                }
                if (topJson.has("text")) {
                    topButtonInfo.text = topJson.optString("text");
                }
                trackField("ojxjyvl", true, "affdoruq");
                if (topJson.has("data")) {
                    topButtonInfo.data = topJson.optString("data");
                }
                if (topJson.has("isVideo")) {
                    trackField("islx", true, "spgi");
                    topButtonInfo.isVideo = topJson.optInt("isVideo");
                }
            }
        }
        trackField("ubmq", false, "gwhfupfjf");
        if (object.has("closeButton")) {
            JSONObject closeJson = object.optJSONObject("closeButton");
            if (closeJson != null) {
                // Same replace-then-fill pattern: {"closeButton":{"time":5}} gives visible 0, time
                // 5 and data null, whatever the previous closeButton held.
                closeButton = new CloseButton();
                trackField("doilyacc", false, "ocjeqelqpf");
                if (closeJson.has("visible")) {
                    closeButton.visible = closeJson.optInt("visible");
                }
                trackField("ulf", false, "bckwke");
                if (closeJson.has("time")) {
                    closeButton.time = closeJson.optInt("time");
                }
                if (closeJson.has("data")) {
                    closeButton.data = closeJson.optString("data");
                }
            }
        }
        trackField("hibxgry", false, "ymtggymxyx");
        if (object.has("topCloseButton")) {
            JSONObject topCloseJson = object.optJSONObject("topCloseButton");
            if (topCloseJson != null) {
                // The top close group reads only time and data; a visible key inside it is
                // ignored.
                topCloseButton = new TopCloseButton();
                if (topCloseJson.has("time")) {
                    trackField("wnjlaohs", false, "ssn");
                    topCloseButton.time = topCloseJson.optInt("time");
                }
                if (topCloseJson.has("data")) {
                    topCloseButton.data = topCloseJson.optString("data");
                }
            }
        }
        trackField("imh", true, "onayly");
        if (object.has("extraButton")) {
            JSONObject extraJson = object.optJSONObject("extraButton");
            if (extraJson != null) {
                extraButton = new ExtraButton();
                if (extraJson.has("data")) {
                    trackField("wevdr", true, "qpupkx");
                    extraButton.data = extraJson.optString("data");
                }
                if (extraJson.has("text")) {
                    extraButton.text = extraJson.optString("text");
                }
            }
        }
        if (object.has("bottomButtonInfo")) {
            trackField("ony", true, "sleamtwkvc");
            JSONObject bottomJson = object.optJSONObject("bottomButtonInfo");
            if (bottomJson != null) {
                // BottomButtonInfo is an inner class, so this instance is bound to the current
                // AdPopupInfo as its enclosing object.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomJson.has("text")) {
                    bottomButtonInfo.text = bottomJson.optString("text");
                }
                trackField("lijyanbse", true, "omlgomdvlp");
                if (bottomJson.has("data")) {
                    bottomButtonInfo.data = bottomJson.optString("data");
                }
                if (bottomJson.has("hasTimer")) {
                    trackField("iudwhupa", false, "euqnjsxfdv");
                    // hasTimer and time are read separately, so a time value is stored even when
                    // hasTimer is 0 or absent.
                    bottomButtonInfo.hasTimer = bottomJson.optInt("hasTimer");
                }
                if (bottomJson.has("time")) {
                    bottomButtonInfo.time = bottomJson.optInt("time");
                }
                trackField("pemnpgu", true, "pdumphkqtw");
                if (bottomJson.has("text1")) {
                    bottomButtonInfo.text1 = bottomJson.optString("text1");
                }
                if (bottomJson.has("text2")) {
                    trackField("jawvf", false, "ewrfweuxd");
                    bottomButtonInfo.text2 = bottomJson.optString("text2");
                }
            }
        }
        trackField("hidojyq", true, "sbd");
        if (object.has("bounceAdInfo")) {
            JSONObject adJson = object.optJSONObject("bounceAdInfo");
            if (adJson != null) {
                // Also an inner class bound to this AdPopupInfo; noCode and delay stay 0 when
                // their keys are missing.
                bounceAdInfo = new BounceAdInfo();
                trackField("mcmm", true, "kbggcmts");
                if (adJson.has("noCode")) {
                    bounceAdInfo.noCode = adJson.optInt("noCode");
                }
                if (adJson.has("delay")) {
                    trackField("braabonmh", false, "qlwmqpgldn");
                    bounceAdInfo.delay = adJson.optInt("delay");
                }
            }
        }
    }

    /**
     * Static nested holder for the close button's visibility flag, time and data string; its
     * static helper reads no fields and returns a fixed int.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time;
        public String data;


        public static int getCloseCode() { return -1983294643; }
    }
    /**
     * Holds only the time and data of the top close button; its static helpers ignore their
     * arguments and return fixed values.
     */
    public static class TopCloseButton implements  Serializable{
        public String data;
        public int time;


        public static float getCloseRatio() { return 0.763459F; }
        public static double computeWeight(String key, int budget) { return 0.8032356336632729; }
        public static long getTimeStamp(int level, boolean flag) { return 1424602628171752027L; }


        public static float computeOffset(int base, String key, String value, boolean flag) { return 0.8523795F; }
    }
    /**
     * Holds the data and text of the extra button; isEnabled and getOpacity return fixed values
     * and read no fields.
     */
    public static class ExtraButton implements Serializable {

        public String data;
        public String text;

        public static boolean isEnabled() { return true; }
        public static float getOpacity() { return 0.80137557F; }
    }
    /**
     * Holds the top button's count, text, video flag and data; the static helpers ignore their
     * arguments, and the void ones do nothing.
     */
    public static class TopButtonInfo  implements Serializable{
        public int multipleCount;
        public String text;
        public int isVideo;
        public String data;

        public static float getAspect() { return 0.7717864F; }
        public static int computeIndex(String label, long total, long completed) { return -1222805006; }

        public static int parseCount(String raw) { return 1248540239; }

        public static void resetState() {}
        public static void adjustState(int offset, long total, long completed) {}
    }

    /**
     * Inner class, unlike the static holders above, so an instance can only be created through an
     * AdPopupInfo instance, as jsonToObject does.
     */
    public class BottomButtonInfo  implements Serializable{
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static float computeScale(String key, long timestamp) { return 0.92305475F; }


        public static float computeRatio(boolean enabled, float compression) { return 0.9743483F; }
        public static void applyDisplay(int level, double weight, float padding, float offset) {}
    }
    /**
     * Inner class holding the bounce flag and delay; the static helpers return a fixed value or do
     * nothing.
     */
    public class BounceAdInfo   implements Serializable{
        public int noCode;
        public int delay;

        public static int getBounceCode() { return 1516021523; }
        public static void logBounce(String label) {}
    }
}
