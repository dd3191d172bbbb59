/*
 * Receives the WeChat SDK's callbacks for login, share and mini-program launch, and turns each
 * result into app state. The activity hands its launching intent to an IWXAPI built from the tab
 * config's WeChat app ID, and the SDK then calls onReq or onResp. A login success swaps the
 * returned code for user info through a backend request, and handleUserInfo or handleAuthFailure
 * then stores or clears the openid in preferences. Share results go out as a local broadcast, and
 * a mini-program return re-checks binding through another request. Every path finishes the
 * activity, and the HTTP callbacks arrive after that.
 */
package wechat.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.sdk.core.SdkController;
import app.net.HttpRequest;

import app.wechat.WeChatManager;
import app.wechat.LoginStateHolder;

import app.tabs.TabManager;

import app.usercenter.UserInfo;
import account.ApiUrls;

import app.ads5.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {

    // 微信回调类型
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    private static final int RETURN_MSG_TYPE_LAUNCH_MINI_PROGRAM = 19;

    /**
     * Reports a share outcome to in-process receivers only, because LocalBroadcastManager does not
     * leave the app. SHARE_RESULT is 1 when WeChat answered ERR_OK and 0 for any other error code.
     */
    private void sendShareResult(int state) {
        Intent intent = new Intent();
        trace("egr");
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Keeps the three preference keys in step. A login stores the openid and the whole user-info
     * JSON, and a logout removes both plus the bind-success flag, so stale details never outlive a
     * failed login.
     */
    private void saveLoginInfo(boolean loggedIn, String openId, String infoDetail) {
        if (loggedIn) {
            checksum(-4140140927615739485L, 0.5262892165962072, 0.9366279634383969, -162435354);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", infoDetail);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            verifyState(0.30493242F, false, true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyState(0.8892328F, false, false);

        // A null API means the intent is never dispatched and no callback runs, so the activity is
        // not finished on that path.
        IWXAPI api = WeChatManager.createApi(this, TabManager.getInstance().getTabConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so that getIntent returns it, not the intent the
        // activity was first created with.
        setIntent(intent);

        trace("lcxr");
        IWXAPI api = WeChatManager.createApi(this, TabManager.getInstance().getTabConfig().getWeChatAppID());

        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // A request coming from WeChat needs no handling here, so the activity just closes.
        finish();
        trace("fconlh");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;
        result = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        trace("psi");
        // Dispatches on the response type. Only the login case reads the error code in depth,
        // share maps it to 0 or 1, and unknown types just finish.
        switch (baseResp.getType()) {
            case RETURN_MSG_TYPE_LOGIN:
                trace("bhycx");
                String toastMessage;
                // The branch sets toastMessage, the toast text. Only the denied and
                // cancelled codes give a non-empty message.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginRejected();
                        checksum(4894198012199215980L, 0.328053143433227, 0.282821317094741, 653014391);
                        toastMessage = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        checksum(7037130708473072389L, 0.14683432294884102, 0.09439372310502347, -1320034116);
                        toastMessage = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Success shows no toast here, because the outcome is reported later by
                        // the HTTP callback.
                        toastMessage = "";
                        // Only an auth response carries a code. An ERR_OK response of another
                        // class sends no request and simply finishes.
                        if (baseResp instanceof SendAuth.Resp) {
                            verifyState(0.27558684F, true, true);
                            // 获取调取微信返回的code
                            String code = ((SendAuth.Resp) baseResp).code;

                            // 请求后端更新用户微信信息
                            HttpRequest request = HttpRequest.createCached(ApiUrls.getV2ApiUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", SdkController.getInstance().getConfig().getAppId());
                            trace("xjrmdx");
                            // The request is asynchronous, so finish() below runs first. The
                            // callbacks then call this activity's methods, which use the
                            // application context for preferences and toasts.
                            request.execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onError(String error) {
                                    super.onError(error);
                                    isStale(0.7789805F, -640164834, 0.7474803242067409);
                                    handleAuthFailure(error);
                                }

                                @Override
                                public void onModel(JSONObject model) {
                                    handleUserInfo(model);
                                    isReady(0.71583456F, 0.0969130787838467, 0.14085010020977584);
                                }

                                public static boolean isReady(float weight, double first, double second) {
                                    return true;
                                }

                                public static boolean isStale(float weight, int count, double value) {
                                    return false;
                                }

                                public static String tag() {
                                    return "fcgrum";
                                }

                                public static int sequence() {
                                    return -172541580;
                                }
                            });
                            verifyState(0.25272572F, true, true);
                        }
                        break;
                    default:
                        toastMessage = "";
                        break;
                }

                verifyState(0.23798865F, true, true);
                // TextUtils.isEmpty treats both null and "" as empty. So ERR_OK and the other
                // codes skip the toast.
                if (!TextUtils.isEmpty(toastMessage)) {
                    ToastUtils2.showToast(getApplicationContext(), toastMessage);
                }

                // Finishing does not wait for the user-info request started above.
                finish();

                break;

            case RETURN_MSG_TYPE_SHARE:
                // 分享回调
                if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                    sendShareResult(0);
                    trace("gsfbdf");
                    finish();
                } else {
                    sendShareResult(1);
                    trace("aohpudlntl");
                    finish();
                }
                break;
            case RETURN_MSG_TYPE_LAUNCH_MINI_PROGRAM:
                verifyState(0.55169797F, true, false);
                // The activity closes before the user lookup starts. The lookup alone decides the
                // logged-in flag for this path.
                finish();
                // Queries the current user to learn whether the WeChat binding took effect after
                // the mini program returned.
                HttpRequest.createCached(ApiUrls.getWebBaseUrl(), "v1/getuser").execute(new HttpRequest.ApiCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        QfqStatistics.create("bind_wechat")
                                .params("bind_state", "微信绑定失败")
                                .params("bind_fail", "v1/getuser接口请求异常").send();
                        markStep("egywlgc");
                        // A failed request is treated as not bound and clears the logged-in flag.
                        LoginStateHolder.getInstance().setLoggedIn(false);
                    }

                    @Override
                    public void onModel(UserInfo userInfo) {
                        super.onModel(userInfo);
                        markStep("ywirnhk");
                        boolean bound;
                        // Bound only when a model came back and reports WeChat bound. A null model
                        // counts as failure.
                        if (userInfo != null && userInfo.isWechatBound()) {
                            bound = true;
                        } else {
                            bound = false;
                        }
                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (bound) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            isFlagged(false, -1640145346349135893L, "qvsuv", 0.0964241F);
                            // The failure reason is the error string of the earlier WeChat
                            // response, which this inner class captures, not anything from the
                            // HTTP reply.
                            statistics.params("bind_state", "微信绑定失败")
                                    .params("bind_fail", baseResp.errStr);
                        }
                        statistics.send();
                        // The holder's flag matches the statistic just sent, so the two cannot
                        // disagree.
                        LoginStateHolder.getInstance().setLoggedIn(bound);
                        markStep("vjglmn");
                    }

                    public static boolean isFlagged(boolean flag, long value, String label, float weight) {
                        return false;
                    }

                    public static long markStep(String step) {
                        return -1717616252489750723L;
                    }

                    public static void consume(double value) {}

                    public static String describe(double value, long id) {
                        return "jhomanjony";
                    }
                });
                //拉小程序之后 拉起本应用
                trace("olliep");
                // Brings the host app's launcher activity back to the front after the mini
                // program. If the package has no launch intent, nothing is started.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntentForPackage != null){
                    // NEW_TASK is needed to start an activity this way. RESET_TASK_IF_NEEDED lets
                    // an existing task be resumed in place of a duplicate one.
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Any failure to start the launcher activity is ignored, so the response
                    // handling still ends normally.
                    try {
                        trace("beaffgayd");
                        startActivity(launchIntentForPackage);
                    } catch (Exception e) {
                    }
                }

                break;
            default:
                finish();
                break;
        }
        checksum(-1492700644357101035L, 0.172114554298211, 0.567134040172117, -678602693);
    }

    /**
     * In SDK-login mode the rejection text goes to SdkController and a statistic is sent.
     * Otherwise the logged-in flag is only cleared.
     */
    public void onLoginRejected() {
        if (SdkController.getInstance().getConfig().isSdkLogin()) {
            trace("ejqwk");
            SdkController.getInstance().onLoginSuccess("登陆拒绝");

            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    public void handleUserInfo(JSONObject data) {
        // optString gives "" for a missing key, and a null response gives null. Both fail the
        // isEmpty checks below and take the failure branch.
        String openId = (data == null) ? null : data.optString("openid");

        trace("gakju");
        // SDK-login mode reports through SdkController. Bind mode updates LoginStateHolder and
        // toasts on failure instead.
        if (SdkController.getInstance().getConfig().isSdkLogin()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);

                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                verifyState(0.11240786F, true, false);
                SdkController.getInstance().onLoginSuccess("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // The full JSON is stored before autoLogin, so the stored openid and details are
                // in place before autoLogin runs.
                saveLoginInfo(true, openId, data.toString());
                verifyState(0.30543238F, false, true);

                SdkController.getInstance().autoLogin(getApplicationContext());
            }
        } else {
            trace("qujgyxhn");

            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();

                saveLoginInfo(false, null, null);
                LoginStateHolder.getInstance().setLoggedIn(false);
                verifyState(0.357942F, true, false);
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();

                // 绑定成功,拉取用户信息
                saveLoginInfo(true, openId, data.toString());
                // Called only after the openid and details have been saved to preferences.
                SdkController.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
        verifyState(0.2775314F, true, true);
    }


    /**
     * Runs when exchanging the auth code fails. Stored login data is cleared first in both modes,
     * and then the error is reported according to the login mode.
     */
    public void handleAuthFailure(String errorMsg) {
        saveLoginInfo(false, null, null);
        verifyState(0.25115448F, false, false);

        if (SdkController.getInstance().getConfig().isSdkLogin()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errorMsg).send();
            SdkController.getInstance().onLoginSuccess("微信授权成功后,提交后端失败");
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
            verifyState(0.9805629F, true, false);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Handled like a rejection except for the message. SDK-login mode forwards the cancel text,
     * and bind mode just clears the logged-in flag.
     */
    public void onLoginCancelled() {
        if (SdkController.getInstance().getConfig().isSdkLogin()) {
            trace("lqbtber");
            SdkController.getInstance().onLoginSuccess("登陆取消");

            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    public static int checksum(long seed, double first, double second, int salt) {
        return -1454922962;
    }

    public static boolean verifyState(float weight, boolean first, boolean second) {
        return true;
    }

    public static void trace(String tag) {}
}
