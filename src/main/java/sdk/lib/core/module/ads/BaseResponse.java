/*
 * Common base for server responses. It holds a status code, a message and an ext block, and
 * commonJsonObjToJavaBean fills them from a JSONObject. Subclasses add their own model and
 * implement jsonObjToJavaBean for it.
 */
package sdk.lib.core.module.ads;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    /**
     * Uses opt lookups, so missing keys give defaults instead of exceptions: a missing status
     * gives 0 and a missing msg gives an empty string. A null jo throws NullPointerException on
     * the first lookup.
     */
    public void commonJsonObjToJavaBean(JSONObject jo) {
        this.status = jo.optInt("status");
        this.msg = jo.optString("msg");
        //ext
        ResExt ext = new ResExt();
        JSONObject tempJson = jo.optJSONObject("ext");
        if (null != tempJson) {
            ext.systime = tempJson.optString("systime");
            ext.ts = tempJson.optString("ts");
            ext.token = tempJson.optString("token");
            ext.ltype = tempJson.optInt("ltype");
            ext.coin = tempJson.optInt("coin");
            // optDouble returns NaN when bonusCash is missing or not numeric, whereas the int
            // lookups above fall back to 0.
            ext.bonusCash = tempJson.optDouble("bonusCash");
        }
        this.ext = ext;
    }

    /**
     * This is a non-static inner class, so it holds a reference to its enclosing response, and
     * serializing a ResExt serializes that response too.
     */
    public class ResExt implements Serializable {

        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }

    abstract public BaseResponse jsonObjToJavaBean(JSONObject jo);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
