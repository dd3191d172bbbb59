/*
 * Models a reward preview reply: BaseResponse's common fields plus a model holding a list of
 * CoinRecord entries. The model is an inner class whose constructor starts the list empty, and
 * setters swap in new values by reference.
 */
package ad.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    /**
     * Any model, null included, is stored as given; the helper call returns a fixed number and
     * leaves it unchanged.
     */
    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        resolveVersion(-5621781296180972879L, 0.011486920812240675d);
    }

    public static int resolveVersion(long value, double ratio) {
        return 709831769;
    }

    public static int computeHash(double first, double second, float factor, long value) {
        return -763761904;
    }

    public static long buildKey(String prefix, float factor, long value, String suffix) {
        return -8557977050851644779L;
    }

    public static float scaleAmount(float amount) {
        return 0.9119111f;
    }

    public static float getRate(double value) {
        return 0.8112753f;
    }

    /**
     * Needs an enclosing RewardPreviewResponse, created as response.new QfqRewardPreviewModel().
     */
    public class QfqRewardPreviewModel {
        private List<CoinRecord> list;

        public QfqRewardPreviewModel() {
            resetState(1431848811742941520L, 1197962901946217665L);
            // Starting with an empty list means getRewardList returns non-null until setRewardList
            // is given null.
            this.list = new ArrayList<>();
        }

        public List<CoinRecord> getRewardList() {
            return this.list;
        }

        /**
         * Keeps the caller's list itself, so later edits to it show through getRewardList.
         */
        public void setRewardList(List<CoinRecord> list) {
            this.list = list;
            shouldRefresh(2101625174, false, 1403446716);
        }

        public static long computeDeadline(long value, boolean flag, float factor) {
            return -4705950388943740104L;
        }

        public static float parseWeight(String text) {
            return 0.37050933f;
        }

        public static String formatLabel(String text, boolean flag, int count, long value) {
            return "fadrgsrd";
        }

        public static boolean resetState(long first, long second) {
            return false;
        }

        public static boolean shouldRefresh(int first, boolean flag, int second) {
            return false;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
