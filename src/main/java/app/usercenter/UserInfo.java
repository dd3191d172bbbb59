/*
 * Gson maps a user-profile JSON object onto these public fields by the names in each
 * @SerializedName; UserCenterManager only stores and returns an instance.
 */
package app.usercenter;

import com.google.gson.annotations.SerializedName;

// 用户信息实体
public class UserInfo {
    @SerializedName("icon")
    public String icon; // 用户头像
    @SerializedName("name")
    public String name; // 用户名

    @SerializedName("id")
    public String id;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("time")
    public String time;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("wechat")
    public int wechat; // 1 已经绑定
    @SerializedName("idcard")
    public String idcard;

    // 是否为新成员
    @SerializedName("isNewMember")
    public boolean isNewMember;
    /**
     * 邀请码
     */
    @SerializedName("shareCode")
    public String shareCode;
    // 1 已经绑定支付宝
    @SerializedName("alipay")
    public int alipay;
    // Extra member data, as the server sends it
    @SerializedName("extra")
    public String extra;

    // 判断微信是否绑定
    public boolean isWechatBound() {
        // Compares exactly with 1, so 0, 2 or any other value reads as unbound; alipay has no such
        // helper here.
        return 1 == wechat;
    }
}
