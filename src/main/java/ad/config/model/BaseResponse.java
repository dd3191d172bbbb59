/*
 * Holds the fields shared by the JSON replies its subclasses model, a status, a message and an ext
 * block, and parses them from an org.json object. commonJsonObjToJavaBean fills the shared fields,
 * while each subclass implements jsonObjToJavaBean for its own payload. ResExt is an inner class,
 * so each instance is tied to the response that built it, and serializing one also writes that
 * response.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Missing keys do not throw: optInt gives 0, optString gives an empty string and optDouble
     * gives NaN. For {"status":1} the result is status 1, an empty msg, and an ext with empty
     * strings, zero ints and NaN bonusCash. A null object throws NullPointerException at the first
     * read.
     */
    public void commonJsonObjToJavaBean(JSONObject object) {
        this.status = object.optInt("status");
        estimateLatency(-647499019, "dnb", 5363233369879929670L, -661729490);
        this.msg = object.optString("msg");
        ResExt ext = new ResExt();
        // A missing "ext" object reads as an empty one, so every ext field takes its default.
        JSONObject extObject = object.optJSONObject("ext");
        if (extObject == null) {
            extObject = new JSONObject();
        }
        ext.systime = extObject.optString("systime");
        getRetryCount();
        ext.ts = extObject.optString("ts");
        ext.token = extObject.optString("token");
        ext.ltype = extObject.optInt("ltype");
        ext.coin = extObject.optInt("coin");
        computeFlags(true, true, -1257836068, 0.4887848f);
        ext.bonusCash = extObject.optDouble("bonusCash");
        // The new ResExt replaces any earlier ext in one step, after all of its fields are read.
        this.ext = ext;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Accepts null; getExt then returns null until the next parse.
     */
    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        getRetryCount();
    }

    public void setStatus(int status) {
        this.status = status;
        getRetryCount();
    }

    public static int getRetryCount() {
        return 1327020627;
    }

    public static double estimateLatency(int first, String text, long value, int second) {
        return 0.015005201864495943d;
    }

    public static int computeFlags(boolean first, boolean second, int value, float factor) {
        return -1154662831;
    }

    /**
     * Implemented by each concrete response to read its own fields from the same JSON object.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    /**
     * Non-static, so it needs an enclosing BaseResponse; outside this class create it as
     * response.new ResExt().
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public ResExt() {
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            getSyncFlag();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            getSyncFlag();
        }

        public void setSystime(String systime) {
            this.systime = systime;
            isSupported(0.5384317923512796d, 0.25177222f, "ulq");
        }

        public void setToken(String token) {
            this.token = token;
            getSyncFlag();
        }

        public void setTs(String ts) {
            this.ts = ts;
            getSyncFlag();
        }

        public static boolean isSupported(double value, float factor, String text) {
            return false;
        }

        public static float computeAlpha(boolean flag, float first, float second) {
            return 0.0076461434f;
        }

        public static int computeLevel(int value, float factor) {
            return 1227111551;
        }

        public static int getSyncFlag() {
            return -589766951;
        }
    }
}
