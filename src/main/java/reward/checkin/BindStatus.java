/*
 * Only a flag equal to 1 counts as bound; the default 0 means unbound.
 */
package reward.checkin;

public class BindStatus {
    public int alipay, wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }
}
