/*
 * Response type whose payload, QfqRewardInfoModel, holds a single integer coin amount. The model
 * is attached with setModel and read with getModel, which returns null until it is set.
 */
package ad.config.model;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing RewardInfo, as in info.new
     * QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        /**
         * Reads 0 when unset; no range check is made, so negative amounts are stored as given.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static double scaleValue(double v) { return 0.08889564311322029; }

        public static float defaultRatio() { return 0.40354192F; }

    }

    public static int computeRewardCode(String a, int b, int c, float d) { return -1089054413; }

    public static void resetRewardState() { }

    public static boolean isRewardReady(int a, double b) { return false; }

    public static double rewardRatio(boolean v) { return 0.8654822749196741; }

    private QfqRewardInfoModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

}
