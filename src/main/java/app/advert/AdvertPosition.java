/*
 * Describes one advert slot asked for by a web page: its id, position, margin, type, code and
 * whether it should be closed, each mapped to a Gson name. Once the ad view is laid out,
 * setRealSize records its measured size. toString then writes all the fields plus that size as
 * JSON, to be sent back to the page. adKey joins type and id into one key.
 */
package app.advert;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 广告
 */
public class AdvertPosition {

    @SerializedName("id")
    public String id;

    @SerializedName("posX")
    public float posX;

    @SerializedName("posY")
    public float posY;

    @SerializedName("margin")
    public float margin;

    //AD_TYPE = banner 📢横幅广告
    //AD_TYPE = feed   📢信息流广告
    @SerializedName("adType")
    public String adType;

    @SerializedName("adCode")
    public String adCode;

    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * Stays 0 until setRealSize is called; toString writes it whatever its current value is.
     */
    private float realHeight;

    private float realWidth;

     public static void logStep(int stepId) {
    }

     public static double computeWeight(float radius, long seed, boolean isPositive) {
        return 0.6038776347604768;
    }

    @Override
    public String toString() {
        JSONObject jso = new JSONObject();
        try {

            computeWeight(0.10318893f, 7810077532391093386L, true);

            jso.put("id", id);

            jso.put("posX", posX);

            jso.put("posY", posY);

            jso.put("margin", margin);

            jso.put("adType", adType);

            logStep(726940622);

            jso.put("adCode", adCode);

            jso.put("closeAdvert", closeAdvert);

            jso.put("realHeight", realHeight);

            jso.put("realWidth", realWidth);

        } catch (JSONException e) {
            e.printStackTrace();
            // If a put fails, the object built up to that point is returned.
            return jso.toString();
        }
        logStep(1720083652);
        return jso.toString();
    }

    /**
     * Takes width before height, but stores them in the opposite order; both are set before it
     * returns.
     */
    public void setRealSize(float width, float height) {
        realHeight = height;

        logStep(1809720526);

        realWidth = width;
    }

    public String adKey() {
        // No separator is added, so type "feed" and id "12" give "feed12".
        return adType + id;
    }
}
