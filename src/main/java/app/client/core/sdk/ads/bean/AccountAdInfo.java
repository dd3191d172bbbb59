/*
 * Builds an account and ad display model from JSON: an account block with visibility and
 * description, an ad config with time, code and type, a text block of prefix, number and unit, and
 * an icon URL. jsonToObject handles each block independently and creates its object only when the
 * key holds a JSON object, and for icon only when iconUrl is also present. Blocks absent from the
 * JSON keep previous values.
 */
package app.client.core.sdk.ads.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountAdInfo implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;

    public void jsonToObject(JSONObject data){
        if(data.has("accountInfo")){
            JSONObject ai = data.optJSONObject("accountInfo");
            if(ai != null){
               // Keys missing from the accountInfo sub-object leave visible at 0 and accountDesc
               // null.
               accountInfo = new AccountInfo();
               if(ai.has("visible")){
                   accountInfo.visible = ai.optInt("visible");
               }

               if(ai.has("accountDesc")){
                   accountInfo.accountDesc = ai.optString("accountDesc");
               }

            }
        }

        if(data.has("adConfig")){
            JSONObject ac = data.optJSONObject("adConfig");
            if(ac != null){
                // Rebuilt on every call where adConfig is an object, so time, adCode and adType
                // not given reset to 0 or null.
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

        if(data.has("textInfo")){
            JSONObject ti = data.optJSONObject("textInfo");
            if(ti != null){
                // The TextInfo constructor pre-sets preDesc and unit to "", so a textInfo of
                // {"number":5} yields preDesc "", number 5, unit "" rather than nulls.
                textInfo = new TextInfo();
                if(ti.has("preDesc")){
                    textInfo.preDesc = ti.optString("preDesc");
                }

                if(ti.has("number")){
                    textInfo.number = ti.optInt("number");
                }

                if(ti.has("unit")){
                    textInfo.unit = ti.optString("unit");
                }
            }
        }

        if(data.has("icon")){
            JSONObject ic = data.optJSONObject("icon");
            // Both checks must hold: {"icon":{}} leaves icon unchanged rather than creating one
            // with a null URL.
            if(ic != null && ic.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = ic.optString("iconUrl");
            }
        }

    }

    public static class AccountInfo implements Serializable {

        public int visible;
        public String accountDesc;
    }

    public static class AdConfig implements Serializable {

        public int time;
        public String adCode;
        public int adType;
    }

    public static class TextInfo implements Serializable {

        public String preDesc;
        public int number;
        public String unit;


        /**
         * Strings start as "" rather than null; number keeps the int default 0.
         */
        public TextInfo() {
            preDesc = "";
            unit = "";
        }
    }

    public static class Icon implements Serializable {

        public String iconUrl;
    }
}
