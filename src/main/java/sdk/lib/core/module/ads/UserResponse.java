/*
 * Response carrying a user model with an id, a time string and a new-member flag, next to the
 * inherited status, message and ext.
 */
package sdk.lib.core.module.ads;

import java.io.Serializable;

import org.json.JSONObject;

public class UserResponse extends BaseResponse {

    /**
     * This class has no setter for model, and nothing shown here assigns it.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * Serializable, but as a non-static inner class it also carries its enclosing UserResponse,
     * which is serialized along with it; its time is kept as a raw string.
     */
    public class QfqUserInfoModel implements Serializable{

        private String id;
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jo) {
        return null;
    }
}
