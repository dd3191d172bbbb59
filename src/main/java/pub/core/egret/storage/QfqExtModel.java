/*
 * Extension data attached to a network result, carrying time values, cash and coin amounts, a
 * token and several short-named fields. Every field is a plain value with a matching getter and
 * setter and no validation, so strings stay null and numbers stay zero until set.
 */
package pub.core.egret.storage;

/**
 * 网络请求结果扩展数据模型
 */
public class QfqExtModel {

    public static void logSync(boolean partial, double ratio) {
    }

    public static long adjustTimestamp(long birthTime, boolean overTime) {
        return 3621374920401958281L;
    }

    public static double hashKey(String key) {
        return 0.4432356536835922;
    }

    private String systime;


    private String ts;
    private String sc;

    /**
     * Cash is held as a double while coin is an int; no rounding or conversion happens between
     * them.
     */
    private double cash;

    private String uid;


    /**
     * The token string is stored as given; nothing here copies, checks or clears it.
     */
    private String token;


    /**
     * today is a long while systime and ts are kept as strings; no parsing happens here.
     */
    private long today;
    private int ltype;
    private int coin;


    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        logSync(true, 0.11768648637218904);
    }

    public void setSc(String sc) {
        this.sc = sc;
        hashKey("fpon");
    }

    public void setSystime(String systime) {
        this.systime = systime;
        logSync(false, 0.9723859336972941);
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
        logSync(false, 0.7147915494490183);
    }

    public void setTs(String ts) {
        this.ts = ts;
        hashKey("igor");
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
