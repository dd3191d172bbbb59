/*
 * Holds one user's profile values (nickname, icon, openid, share and QR URLs, mobile, id, hours,
 * name and the int values iscard, wechat and ismobile) as plain fields with getters and setters.
 * Several setters also call verifySession, checkAnomaly or trackEvent after assigning, but those
 * helpers ignore their arguments, touch no state and their return values are discarded, so every
 * setter behaves as a plain assignment and calls can come in any order.
 */
package pub.core.egret.storage;

public class QfqUserModel {
    private String nickname;
    private String icon;
    private String openid;  // 唯一id
    private String shareurl;
    private String qrurl;  // 二维码
    private String mobile;
    private String id;
    private double hours;
    private String name;
    private int iscard;
    private int wechat;
    private int ismobile;



    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
        trackEvent(true);
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
        verifySession(4363390015726701859L, 681126388, -2084724628, "lcjmwf");
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        trackEvent(false);
    }

    public void setName(String name) {
        this.name = name;
        verifySession(3686370842713339459L, -940002220, 81197380, "yldpuiphso");
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        verifySession(-5088687205349898339L, 44432486, 443713931, "vona");
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        checkAnomaly(0.021927297F, "cepy", 0.01633054F);
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
        trackEvent(false);
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
        trackEvent(false);
    }

    /**
     * Ignores all four arguments and always returns the same constant; no field is read or
     * written.
     */
    public static long verifySession(long token, int first, int second, String tag) {
        return 788966854801777969L;
    }

    /**
     * Empty body, so calling it has no effect whatever values are passed.
     */
    public static void checkAnomaly(float first, String tag, float second) {}

    /**
     * Returns the same constant for either flag value and changes no state.
     */
    public static double trackEvent(boolean flag) {
        return 0.37617199122546907;
    }

}
