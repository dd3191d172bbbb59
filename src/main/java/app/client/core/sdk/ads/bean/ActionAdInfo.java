/*
 * Parses an action description from JSON into public fields plus six optional nested objects for
 * buttons and bounce settings. jsonToObject reads each top-level key only when present, then, for
 * each nested key that holds a JSON object, builds a fresh nested instance and copies that
 * sub-object's keys the same way. Top-level fields whose keys are absent keep prior values. Every
 * class in the graph implements Serializable.
 */
package app.client.core.sdk.ads.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ActionAdInfo implements Serializable {

    public String iconUrl;
    public String fromUrl;
    public String title;
    public int hasReward;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    public int noCache;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public TopCloseButton topCloseButton;
    /**
     * The explicit 0 matches the int default; it changes only when the JSON carries a noIntercept
     * key.
     */
    public int noIntercept = 0;

    /**
     * Each read assigns a separate field, so their order doesn't matter. A present but non-numeric
     * key yields 0 through optInt: "adType":"x" sets adType to 0, while "adType":"3" is coerced to
     * 3.
     */
    public void jsonToObject(JSONObject data){
        if(data.has("iconUrl")){
            iconUrl = data.optString("iconUrl");
        }

        if(data.has("noIntercept")){
            noIntercept = data.optInt("noIntercept");
        }

        if(data.has("fromUrl")){
            fromUrl = data.optString("fromUrl");
        }
        if(data.has("title")){
            title = data.optString("title");
        }

        if(data.has("hasReward")){
            hasReward = data.optInt("hasReward");
        }

        if(data.has("desc")){
            desc = data.optString("desc");
        }

        if(data.has("rewardUnit")){
            rewardUnit = data.optString("rewardUnit");
        }

        if(data.has("rewardCount")){
            rewardCount = data.optString("rewardCount");
        }

        if(data.has("adCode")){
            adCode = data.optString("adCode");
        }

        if(data.has("channel")){
            channel = data.optString("channel");
        }

        if(data.has("taskId")){
            taskId = data.optString("taskId");
        }

        if(data.has("actionId")){
            actionId = data.optString("actionId");
        }

        if(data.has("adType")){
            adType = data.optInt("adType");
        }

        if(data.has("coinDesc")){
            coinDesc = data.optString("coinDesc");
        }

        if(data.has("noCache")){
            noCache = data.optInt("noCache");
        }

        if(data.has("topButtonInfo")){
            // A present key holding a non-object makes tb null, so topButtonInfo is not replaced.
            JSONObject tb = data.optJSONObject("topButtonInfo");
            if(tb != null){
                // A new instance per call means nested fields absent from this JSON reset to null
                // or 0, unlike the top-level fields, which keep earlier values.
                topButtonInfo = new TopButtonInfo();

                if(tb.has("multipleCount")){
                    topButtonInfo.multipleCount = tb.optInt("multipleCount");
                }

                if(tb.has("text")){
                    topButtonInfo.text = tb.optString("text");
                }

                if(tb.has("data")){
                    topButtonInfo.data = tb.optString("data");
                }

                if(tb.has("isVideo")){
                    topButtonInfo.isVideo = tb.optInt("isVideo");
                }

            }
        }

        // Ints not given in the closeButton sub-object stay 0 on the new instance.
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

        if(data.has("topCloseButton")){
            // topCloseButton carries only time and data, unlike closeButton, which also has
            // visible.
            JSONObject tcb = data.optJSONObject("topCloseButton");
            if(tcb != null){
                topCloseButton = new TopCloseButton();
                if(tcb.has("time")){
                    topCloseButton.time = tcb.optInt("time");
                }

                if(tcb.has("data")){
                    topCloseButton.data = tcb.optString("data");
                }
            }
        }

        // Only data and text are read; any other keys in the sub-object are ignored.
        if(data.has("extraButton")){
            JSONObject eb = data.optJSONObject("extraButton");
            if(eb != null){
                extraButton = new ExtraButton();
                if(eb.has("data")){
                    extraButton.data = eb.optString("data");
                }

                if(eb.has("text")){
                    extraButton.text = eb.optString("text");
                }
            }
        }

        // BottomButtonInfo is created with new inside an instance method, which binds it to this
        // ActionAdInfo as its enclosing instance.
        if(data.has("bottomButtonInfo")){
            JSONObject bb = data.optJSONObject("bottomButtonInfo");
            if(bb != null){
                bottomButtonInfo = new BottomButtonInfo();
                if(bb.has("text")){
                    bottomButtonInfo.text = bb.optString("text");
                }

                if(bb.has("data")){
                    bottomButtonInfo.data = bb.optString("data");
                }

                if(bb.has("hasTimer")){
                    bottomButtonInfo.hasTimer = bb.optInt("hasTimer");
                }

                if(bb.has("time")){
                    bottomButtonInfo.time = bb.optInt("time");
                }

                if(bb.has("text1")){
                    bottomButtonInfo.text1 = bb.optString("text1");
                }

                if(bb.has("text2")){
                    bottomButtonInfo.text2 = bb.optString("text2");
                }
            }
        }

        if(data.has("bounceAdInfo")){
            JSONObject ba = data.optJSONObject("bounceAdInfo");
            if(ba != null){
                bounceAdInfo = new BounceAdInfo();
                // noCode and delay stay 0 when their keys are absent from the bounce sub-object.
                if(ba.has("noCode")){
                    bounceAdInfo.noCode = ba.optInt("noCode");
                }

                if(ba.has("delay")){
                    bounceAdInfo.delay = ba.optInt("delay");
                }
            }
        }


    }

    public static class TopButtonInfo implements Serializable {

        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;
    }

    public static class CloseButton implements Serializable {

        public int visible;
        public int time;
        public String data;
    }

    public static class ExtraButton implements Serializable {

        public String data;
        public String text;
    }

    /**
     * Non-static, so each instance keeps a reference to its enclosing ActionAdInfo, and
     * serializing it also serializes that outer object.
     */
    public class BottomButtonInfo implements Serializable {

        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;
    }

    public static class TopCloseButton implements Serializable {

        public int time;
        public String data;
    }

    /**
     * Also non-static, with the same tie to the enclosing ActionAdInfo as BottomButtonInfo.
     */
    public class BounceAdInfo implements Serializable {

        public int noCode;
        public int delay;
    }
}
