/*
 * Response whose payload is a model holding one coin count, reached through getModel and setModel,
 * alongside the status, message and ext that BaseResponse holds.
 */
package sdk.lib.core.module.ads;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jo) {
        return null;
    }


    /**
     * This is a non-static inner class, so creating a model requires an enclosing
     * RewardInfoResponse instance.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

    }

}
