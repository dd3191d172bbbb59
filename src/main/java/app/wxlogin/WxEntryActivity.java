/*
 * Handles the callbacks that the WeChat OpenSDK delivers to this activity: onCreate and
 * onNewIntent pass the incoming intent to IWXAPI.handleIntent, which calls back onReq or onResp.
 * onResp branches on the response type. Share outcomes are rebroadcast locally as 0 or 1, a
 * successful login exchanges the auth code for user info over HTTP, and a launch result fetches
 * the user to record a bind statistic and then starts the package's launch intent. The four handle
 * methods each read isSandbox() afresh, so the branch follows the config at the moment the call
 * runs.
 */
package app.wxlogin;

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

import app.privacy.SdkManager;
import net.rentarex.HttpRequest;
import net.rentarex.HttpRequest.ResponseHandler;

import app.usercenter.ApiUrls;
import app.usercenter.UserInfo;

import app.util3.ToastUtil;

import wechat.LoginStateHolder;

import app.modules.ModuleManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import wechat.WeChatApiHelper;

/**
 * Receives WeChat SDK results for share, login and launch. Every handled path calls finish().
 * Login results go to a login flow or a bind flow, chosen by the WeChat-login (isSandbox) flag of the SDK config
 * object.
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared with resp.getType() in onResp; any other type falls to the default branch, which
     * only finishes.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    private static final int RETURN_MSG_TYPE_LAUNCH = 19;

    public static boolean resetLoginFlag() {
        return false;
    }

    /**
     * The errCode argument is not WeChat's code but the 0 (failed) or 1 (succeeded) chosen in
     * onResp, sent as an in-process local broadcast.
     */
    private void broadcastShareResult(int errCode) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", errCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * If getApi returns null the intent is never handled, and because finish() is called only from
     * onReq and onResp, the activity then stays open.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI iwxapi = WeChatApiHelper.getApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    /**
     * setIntent must come before handleIntent because handleIntent reads getIntent(); without it
     * the previous intent would be handled again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resetLoginFlag();
        setIntent(intent);
        IWXAPI iwxapi = WeChatApiHelper.getApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    /**
     * Requests coming from WeChat are not processed; the activity just closes.
     */
    @Override
    public void onReq(BaseReq req) {
        finish();
        resetLoginFlag();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case RETURN_MSG_TYPE_SHARE://分享
                // Every non-OK code, including a user cancel, is reported as the same failure
                // value 0.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    //分享失败
                    broadcastShareResult(0);
                    finish();
                } else {
                    //分享成功
                    broadcastShareResult(1);
                    finish();
                }
                break;
            case RETURN_MSG_TYPE_LOGIN://登录
                // Stays empty for ERR_OK and for any code not listed below, so the toast step
                // after the switch shows nothing in those cases.
                String toastMsg = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // An OK response that is not a SendAuth.Resp sends no request and just
                        // falls through to finish().
                        if (resp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) resp).code;
                            // The app id sent here comes from SdkManager's config object, while
                            // the IWXAPI instance was built from ModuleManager's navigation
                            // config; success goes to handleWxUserInfo and failure to
                            // handleLoginFailure.
                            HttpRequest request = HttpRequest.get(ApiUrls.getServiceUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", SdkManager.getInstance().getConfigObject().getWeChatAppId());
                            ResponseHandler<JSONObject> handler = new ResponseHandler<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    handleWxUserInfo(result);
                                }

                                @Override
                                public void onFailure(String message) {
                                    super.onFailure(message);
                                    handleLoginFailure(message);
                                }
                            };
                            resetLoginFlag();
                            request.execute(handler);
                        }
                        break;
                    // Other error codes show no toast and change no state.
                    case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                        handleLoginCancel();
                        toastMsg = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                        handleLoginRejected();
                        toastMsg = "登陆被拒绝";
                        break;
                }

                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showShortToast(getApplicationContext(), toastMsg);
                }
                // Runs right after execute is called, so the response handler may run once the
                // activity is finishing; the handlers use getApplicationContext() rather than the
                // activity for toasts and preferences.
                finish();
                resetLoginFlag();
                break;
            case RETURN_MSG_TYPE_LAUNCH:
                // finish() only schedules the close, so the request and the restart below still
                // run in this call.
                finish();
                // resp.errStr is captured from the enclosing onResp parameter, so the failure
                // statistic carries WeChat's error string from this launch response.
                HttpRequest.get(ApiUrls.getNbUrl(), "v1/getuser").execute(new ResponseHandler<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo result) {
                        super.onSuccess(result);
                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (result.isWechatBound()) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            statistics.params("bind_state", "微信绑定失败")
                                    .params("bind_fail", resp.errStr);
                        }
                        statistics.send();
                    }
                });

                //重启应用
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // With no launch intent for the package, no restart is attempted and the branch
                // just breaks.
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        // A failed start is swallowed; the activity is already finishing from the
                        // call at the top of this branch.
                        return;
                    }
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Cancel, reject and failure follow one rule. When that flag is set the login is aborted;
     * otherwise LoginStateHolder is set to not logged in. In this method, only the login branch
     * records a statistic.
     */
    public void handleLoginRejected() {
        boolean isLoginFlow = SdkManager.getInstance().getConfigObject().isSandbox();
        if (isLoginFlow) {
            SdkManager.getInstance().abortLogin();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 微信登陆/绑定失败
     */
    public void handleLoginFailure(String message) {
        // The message is appended with no separator: "timeout" gives "登陆失败timeout", and a null
        // message gives "登陆失败null" through string concatenation.
        boolean isLoginFlow = SdkManager.getInstance().getConfigObject().isSandbox();
        if (isLoginFlow) {
            // 微信登陆失败
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败" + message)
                    .send();
            SdkManager.getInstance().abortLogin();
        } else {
            // 处理微信绑定失败
            LoginStateHolder.getInstance().setLoggedIn(false);
            resetLoginFlag();
            // Only the bind branch toasts here; in the login branch the abort is the only reaction
            // besides the statistic.
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * The cancel toast is shown by onResp after this returns, not here, so both branches share it.
     */
    public void handleLoginCancel() {
        boolean isLoginFlow = SdkManager.getInstance().getConfigObject().isSandbox();
        if (isLoginFlow) {
            resetLoginFlag();
            SdkManager.getInstance().abortLogin();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 处理微信用户信息，登陆或绑定
     */
    public void handleWxUserInfo(JSONObject result) {
        String openId = null;
        // optString returns an empty string for a missing key, so a null result and a result
        // without openid both reach the "missing openid" paths below.
        if (result != null) {
            openId = result.optString("openid");
        }
        boolean isLoginFlow = SdkManager.getInstance().getConfigObject().isSandbox();
        if (isLoginFlow) {
            // 处理微信登陆
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                SdkManager.getInstance().abortLogin();
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                // The openid and the full JSON go to the same two preference keys in both the
                // login and the bind branches, so a later success overwrites the earlier values;
                // both are written before autoLogin or bindWeChat is called.
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", result.toString());
                SdkManager.getInstance().autoLogin(getApplicationContext());
            }

        } else {
            // 处理微信绑定
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                // Unlike the login branch, a missing openid while binding clears the logged-in
                // state and shows a toast instead of aborting.
                LoginStateHolder.getInstance().setLoggedIn(false);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", result.toString());
                SdkManager.getInstance().bindWeChat(getApplicationContext());
            }
        }
    }
}
