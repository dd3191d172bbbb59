/*
 * Models a user info reply: BaseResponse's common fields plus a model with a user id, a time
 * string and a new-member flag. The model class exposes plain getters and setters, with the
 * boolean accessors named isNewMember and setNewMember.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return this.model;
    }

    public static long computeWeight(double first, float factor, long value, double second) {
        return 4878995467934816939L;
    }

    public static long computeNonce(long value, boolean flag) {
        return -5132411869729866585L;
    }

    /**
     * Inner class: it keeps a reference to its enclosing UserInfoResponse, so serializing a model
     * also writes that response, and creating one needs response.new QfqUserInfoModel().
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        private String time;

        public QfqUserInfoModel() {
        }

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        /**
         * Setters store the value first; the helpers they call return fixed values or do nothing.
         */
        public void setId(String id) {
            this.id = id;
            computeCheckCode(0.2793373f, "corsnfp");
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
        }

        public void setTime(String time) {
            this.time = time;
            logEvent("tfumkfniy", 0.283566981962047d);
        }

        public static int computeCheckCode(float factor, String text) {
            return 1530879682;
        }

        public static double estimateBalance(long first, long second) {
            return 0.5368533644367924d;
        }

        public static void logEvent(String text, double value) {
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
