/*
 * The member's session as StatsService hands it out: MemberFlagController copies the fields from
 * the user centre's UserInfo.
 */
package dto;

import android.text.TextUtils;

public class MemberInfo {
    public String memberId;
    public String nickname;
    public String avatarUrl;
    public String realName;
    public String phone;
    public String idCard;
    public String shareCode;
    public String extra;
    public boolean newMember;
    /**
     * 1 when WeChat is bound, as UserInfo.wechat.
     */
    public int wechatBound;
    /**
     * 1 when Alipay is bound, as UserInfo.alipay.
     */
    public int alipayBound;

    /**
     * Ready once a member id has been copied in, that is once the user is known.
     */
    public boolean isReady() {
        return !TextUtils.isEmpty(memberId);
    }
}
