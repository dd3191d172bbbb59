/*
 * Fills a serializable dialog model from a JSON object: jsonToObject copies the title, three text
 * lines and the ad code, then builds a TopButtonInfo and a CloseButton from nested objects of the
 * same names. Each key is read only when present, so fields missing from the JSON keep whatever
 * the instance already held, and a second call on the same object merges rather than resets.
 * fromUrl is never set by the parser.
 */
package app.client.core.sdk.ads.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AdDialogInfo implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String adCode;
    public String fromUrl;

    /**
     * data must not be null. Each has() guard skips absent keys; optInt gives 0 when a value can't
     * be read as a number, e.g. "able":"x" stores 0.
     */
    public void jsonToObject(JSONObject data){
        if(data.has("title")){
            title = data.optString("title");
        }

        if(data.has("text1")){
            text1 = data.optString("text1");
        }

        if(data.has("text2")){
            text2 = data.optString("text2");
        }

        if(data.has("text3")){
            text3 = data.optString("text3");
        }

        if(data.has("adCode")){
            adCode = data.optString("adCode");
        }

        if(data.has("topButtonInfo")){
            // optJSONObject returns null when the key holds a non-object such as a string, and the
            // guard below then leaves any earlier topButtonInfo in place.
            JSONObject tb = data.optJSONObject("topButtonInfo");
            if(tb != null){
                topButtonInfo = new TopButtonInfo();
                if(tb.has("data")){
                    topButtonInfo.data = tb.optString("data");
                }
                if(tb.has("text")){
                    topButtonInfo.text = tb.optString("text");
                }
                if(tb.has("able")){
                    topButtonInfo.able = tb.optInt("able");
                }

                if(tb.has("isVideo")){
                    topButtonInfo.isVideo = tb.optInt("isVideo");
                }
            }
        }

        if(data.has("closeButton")){
            JSONObject cb = data.optJSONObject("closeButton");
            if(cb != null){
                closeButton = new CloseButton();
                if(cb.has("visible")){
                    closeButton.visible = cb.optInt("visible");
                }

                if(cb.has("time")){
                    closeButton.time = cb.optInt("time");
                }
                if(cb.has("data")){
                    closeButton.data = cb.optString("data");
                }
            }
        }
    }

    public static class TopButtonInfo implements Serializable {

        public String data;
        public String text;
        public int able;
        public int isVideo;
    }

    public static class CloseButton implements Serializable {

        public int visible;
        public int time;
        public String data;
    }
}
