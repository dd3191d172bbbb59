/*
 * Holds coin totals before and after a multiplier, plus the button status.
 */
package reward.checkin;

public class MultipleState {
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public int beforeMultipleCoin;//多倍前金币数量
    public int afterMultipleCoin;//多倍后金币数量
    /**
     * Starts at -1; isDoubling is true only when this equals 2.
     */
    public int multipleBtnStatus = -1;//多倍按钮状态
    public int totalCoin;//金币总和
    public double multipleVector;//默认倍数
}
