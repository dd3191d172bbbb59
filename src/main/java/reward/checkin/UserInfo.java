/*
 * User account data, carried as the ext field of ApiResponse, with getters and setters that store
 * and return each value unchanged and perform no checks.
 */
package reward.checkin;

public class UserInfo {
    /**
     * systime and ts are plain strings while today is a long; nothing here parses or converts
     * between them.
     */
    private String uid, systime, ts, sc, token;
    /**
     * Stored as a double, so fractional amounts follow binary floating-point rounding; coin is a
     * separate whole count.
     */
    private double cash;
    private long today;
    private int coin, ltype;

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
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
