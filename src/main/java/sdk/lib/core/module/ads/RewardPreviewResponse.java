/*
 * Response whose payload is a list of RewardItem2 entries, wrapped in a model next to the
 * inherited status, message and ext.
 */
package sdk.lib.core.module.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jo) {
        return null;
    }


    public class QfqRewardPreviewModel {
        /**
         * The list starts empty rather than null. setRewardList stores whatever reference it is
         * given, null included, and getRewardList returns that same list object, so callers can
         * change it in place.
         */
        private List<RewardItem2> list = new ArrayList<>();

        public List<RewardItem2> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem2> rewardList) {
            this.list = rewardList;
        }

    }

}
