/*
 * Parses two text lines, an optional ad config with time, adCode and adType, and an optional icon
 * URL from JSON. Absent top-level keys leave existing values untouched, so repeated calls merge.
 */
package app.client.core.sdk.ads.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class SimpleAdInfo implements Serializable {

    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    public void jsonToObject(JSONObject data){
        if(data.has("text1")){
            text1 = data.optString("text1");
        }

        if(data.has("text2")){
            text2 = data.optString("text2");
        }

        if(data.has("adConfig")){
            JSONObject ac = data.optJSONObject("adConfig");
            // A fresh AdConfig is built whenever adConfig holds an object, so its keys missing
            // from the JSON reset to 0 or null.
            if(ac != null){
                adConfig = new AdConfig();
                if(ac.has("time")){
                    adConfig.time = ac.optInt("time");
                }

                if(ac.has("adCode")){
                    adConfig.adCode = ac.optString("adCode");
                }

                if(ac.has("adType")){
                    adConfig.adType = ac.optInt("adType");
                }

            }
        }

        if(data.has("icon")){
            JSONObject ic = data.optJSONObject("icon");
            // Unlike adConfig, icon is created only when the sub-object actually has iconUrl;
            // {"icon":{}} leaves icon as it was, null on a new instance.
            if(ic != null && ic.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = ic.optString("iconUrl");
            }
        }
    }

    public static class TextInfo implements Serializable {

        public int number;
        public String unit;
    }

    public static class AdConfig implements Serializable {

        public int time;
        public String adCode;
        public int adType;
    }

    public static class Icon implements Serializable {

        public String iconUrl;
    }
}
