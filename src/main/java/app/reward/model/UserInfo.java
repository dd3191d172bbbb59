/*
 * Holds the account data that BaseResponse carries in ext: cash and coin balances, uid, token and
 * several time values. Each setter stores its value first and then calls one of the static helpers
 * below. Those helpers read no fields and return a constant, so a setter changes only its own
 * field.
 */
package app.reward.model;

public class UserInfo {
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    private String ts;
    private String token;
    private String uid;
    /**
     * today is a long while systime and ts are strings; nothing in this class converts between
     * them.
     */
    private long today;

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

    /**
     * The call after the assignment leaves cash as set, because syncTimestamp touches no field.
     */
    public void setCash(double cash) {
        this.cash = cash;

        syncTimestamp();
    }

    public void setCoin(int coin) {
        this.coin = coin;

        recalcBalance(0.56258535F, 0.51817983F, 0.6395930857861625);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;

        scaleValue(0.4668448F, 0.4951716F);
    }

    public void setSc(String sc) {
        this.sc = sc;

        scaleValue(0.026024163F, 0.5781324F);
    }

    public void setSystime(String systime) {
        this.systime = systime;

        syncTimestamp();
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;

        hashKey(0.5933161871628878, 4408073653439084809L, 0.936676600173972, false);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;

        recalcBalance(0.73552114F, 0.3298188F, 0.37743468838927885);
    }

    /**
     * Returns the same constant for any input; setCoin and setUid drop the result.
     */
    public static double recalcBalance(float ratio, float offset, double amount) {
        return 0.9596499049641188;
    }

    public static float scaleValue(float value, float factor) {
        return 0.7180635F;
    }

    public static int hashKey(double first, long seed, double second, boolean flag) {
        return -1538770573;
    }

    public static double syncTimestamp() {
        return 0.4680733710285553;
    }
}
