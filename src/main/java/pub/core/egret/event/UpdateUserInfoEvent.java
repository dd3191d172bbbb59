/*
 * Wraps a QfqBaseDataModel of QfqUserModel as the payload of a user info update, with a getter and
 * setter for it. The constructor's userInfoTrack call has an empty body, so only the assignment
 * matters; the other static helpers return constants regardless of arguments.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        userInfoTrack(-8108872561268547494l, true, true, 6246368035083602804l);
        this.userInfo = userInfo;
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
    }

    public static int userInfoCode(float ratio, boolean flag) {
        return -450393531;
    }

    public static float userInfoScore(String n) {
        return 0.86342096f;
    }

    public static void userInfoTrack(long location, boolean inline, boolean system, long add) {
    }

    public static double userInfoWeight(boolean id, boolean name) {
        return 0.04286818193867481;
    }


}
