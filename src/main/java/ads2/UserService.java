/*
 * Contract for user-account operations. These cover reading the session, fetching or posting info,
 * login and account binding, sending and verifying codes, paging through reward records, saving a
 * token and logging out. Results come back through four nested callback types: InfoCallback
 * carries user info, CodeCallback serves the login, bind, send and verify calls, RecordCallback
 * delivers RewardItem2 lists, and ResultCallback delivers a token and a tag.
 */
package ads2;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import sdk.lib.core.module.ads.RewardItem2;
import sdk.lib.core.module.ads.UserInfo;

public interface UserService {

    UserInfo getSession();

    /**
     * setAccountCallback and setLoginCallback register callbacks that stay in place, unlike the
     * callbacks passed to each individual operation below.
     */
    void setAccountCallback(InfoCallback cb);

    void setLoginCallback(ResultCallback cb);

    void fetchInfo(String op, InfoCallback callback);

    void postRequest(String op, JSONObject params, InfoCallback callback);

    void requestLogin(String type, int no, String password, CodeCallback callback);

    void bindAccount(String type, int no, String password, CodeCallback callback);

    void openPage(Activity activity, String url);

    void verifyCode(String type, int no, String password, CodeCallback callback);

    void sendCode(String type, int no, String password, CodeCallback callback);

    void queryRecords(int pageNum, boolean initLast, RecordCallback callback);

    void saveToken(String userId, String token);

    void logout();

    /**
     * Sends one statistic event with its value (AppLinkRouter.sendStatistic).
     */
    void trackEvent(String event, String value);

    interface RecordCallback {

        void onRecords(List<RewardItem2> list);

        void onFail(String err);
    }

    interface ResultCallback {

        void onResult(String token, String tag);
    }

    interface CodeCallback {

        void onCodeSent(String limit);

        void onFailed(String msg);
    }

    interface InfoCallback {

        void onLoaded(UserInfo user, String tag);

        void onInfoFailed(String errMsg);
    }
}
