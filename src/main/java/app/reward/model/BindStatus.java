/*
 * Server bind flags for Alipay and WeChat, each held as an int.
 */
package app.reward.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    /**
     * Only the value 1 counts as bound, so 0, 2 or any other value reads as unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static long getBindTimestamp(float ratio, int type) {
        return 5498212447225650585L;
    }

    public static String getBindLabel(double a, double b) {
        return "yvj";
    }
}
