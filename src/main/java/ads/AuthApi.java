/*
 * Account operations for login, membership and orders. The four request methods share one
 * signature of mobile number, type and source tag and answer through VerifyListener;
 * fetchAccountInfo, submitOrder and queryBalance take a callback per call, setLoginCallback and
 * setRewardCallback register standing ones, and getUserInfo returns the current MemberInfo
 * directly.
 */
package ads;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import ad.config.model.CoinRecord;
import ad.config.model.MemberInfo;

/**
 * 认证相关（登录、会员、订单等）
 */
public interface AuthApi {

    void requestVerify(String mobile, int type, String from, VerifyListener listener);

    void requestLogin(String mobile, int type, String from, VerifyListener listener);

    void requestRegister(String mobile, int type, String from, VerifyListener listener);

    void requestUnbind(String mobile, int type, String from, VerifyListener listener);

    void setLoginCallback(LoginCallback callback);

    void bindAccount(String from, String mobile);

    void openAuthPage(Activity activity, String from);

    /**
     * requireRedPackageParam is passed through; results arrive as a list of CoinRecord or as an
     * error message.
     */
    void fetchAccountInfo(int type, boolean requireRedPackageParam, AccountInfoCallback callback);

    MemberInfo getUserInfo();

    void submitOrder(String productId, JSONObject param, OrderCallback callback);

    void setRewardCallback(OrderCallback callback);

    void queryBalance(String from, OrderCallback callback);

    void logout();

    interface LoginCallback {
        void onLoginResult(String  state, String msg);
    }

    interface VerifyListener {
        void onVerifySuccess(String msg);

        void onVerifyFailed(String msg);
    }

    interface AccountInfoCallback {
        void onCoinRecords(List<CoinRecord> coinRecords);

        void onAccountError(String msg);
    }

    interface OrderCallback {
        void onOrderSuccess(MemberInfo member, String msg);

        void onOrderError(String msg);
    }

}
