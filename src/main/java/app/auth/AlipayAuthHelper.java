/*
 * Obtains an Alipay account authorization and binds it on the SDK server.
 * requestPermissionWithCallback stores the callback and, when no platform app id is cached, sets
 * pending and calls requestPermission. That method's network fetch caches the id and then calls
 * requestPermissionWithCallback again, which opens the auth page. A successful auth result passes
 * its auth code to bindAlipay, and the server's reply decides the callback result; failures along
 * the way reach the callback through notifyError. onInfo must supply the SDK info first, because
 * both network steps return early without it.
 */
package app.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

import app.auth.provider.PermissionRequester;
import com.alipay.sdk.app.OpenAuthTask;

/**
 * Fetches the Alipay platform app id over the network once, caches it in appId, then launches the
 * auth page. The pending flag links requestPermissionWithCallback to the fetch so that the fetch can resume it.
 */
public class AlipayAuthHelper implements PermissionRequester {
    /**
     * Set by onInfo; when null, requestPermission and bindAlipay log and return without calling
     * the callback.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * True only while a fetch started by requestPermissionWithCallback is in flight; it decides
     * whether the fetch result resumes authorization and whether fetch errors are reported.
     */
    private boolean pending;
    /**
     * Cached platform app id; once non-empty, requestPermissionWithCallback skips the fetch and
     * requestPermission does nothing.
     */
    private String appId;
    private final String tag;
    /**
     * Holds the last callback given to requestPermissionWithCallback; a later call replaces it, so
     * results of an earlier flow go to the newest callback.
     */
    private PermissionCallback callback;

    public AlipayAuthHelper() {
        tag = AlipayAuthHelper.class.getSimpleName();
    }

    @Override
    public void onInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    @Override
    public void requestPermission(final Activity activity, final String appid, final int requestCode) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        // The fetch runs only while no id is cached, so a direct call after caching has no effect.
        if (TextUtils.isEmpty(appId)) {
            // 请求网络获取支付宝开发者应用id
            JSONObject json = new JSONObject();
            try {
                json.put("_appid", appid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", json,
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            Log.e(tag, "getThirdAppId 支付宝授权失败：" + message);
                            // The failure reaches the callback only when requestPermissionWithCallback started this
                            // fetch.
                            notifyError(activity, "获取支付宝平台应用id失败", pending);
                            pending = false;
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // A null response or a non-zero status goes to onErrorResponse; a
                                // missing model makes optString throw, and the catch sends that to
                                // onErrorResponse too.
                                if (response != null && response.optInt("status") == 0) {
                                    JSONObject model = response.optJSONObject("model");
                                    appId = model.optString("aliPayId");
                                    if (TextUtils.isEmpty(appId)) {
                                        Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                        notifyError(activity, "支付宝平台应用id为空", pending);
                                    } else {
                                        // Authorization resumes only when requestPermissionWithCallback started this
                                        // fetch. Otherwise the id is just cached.
                                        if (pending) {
                                            requestPermissionWithCallback(activity, appid, requestCode, callback);
                                        }
                                    }
                                } else {
                                    onErrorResponse("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onErrorResponse(e.getMessage());
                            } finally {
                                // This runs after any resumed requestPermissionWithCallback and after onErrorResponse,
                                // so both still see pending as true.
                                pending = false;
                            }
                        }
                    });
        }
    }

    @Override
    public void requestPermissionWithCallback(final Activity activity, String appId, final int requestCode, PermissionCallback callback) {
        this.callback = callback;

        // With no cached id, pending marks this flow so that the fetch's success calls back into
        // this method, which then takes the launch branch because the id is now cached.
        if (TextUtils.isEmpty(this.appId)) {
            pending = true;
            requestPermission(activity, appId, requestCode);
        } else {
            Map<String, String> params = new HashMap<>();
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init";
            params.put("url", url);
            // The parameter appId shadows the field here: the URL takes the cached field, while
            // the task id uses the parameter, so parameter "x" gives "qfq_alipay_x".
            String uniqueId = "qfq_alipay_" + appId;
            OpenAuthTask launcher = new OpenAuthTask(activity);
            // OpenAuthTask hands its result code, memo and bundle to handleResult through the
            // lambda.
            launcher.execute(uniqueId, OpenAuthTask.BizType.AccountAuth,
                    params, (resultCode, memo, bundle) -> handleResult(activity, resultCode, memo, bundle), false);
        }
    }

    private void handleResult(Activity activity, int resultCode, String resultMsg, Bundle bundle) {
        String logInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle));
        // Code 9000 is the success case and carries the auth code in the bundle; 4001 is reported
        // as Alipay not being installed, and any other code as a general failure, both with report
        // true so any set callback hears of them.
        if (resultCode == 9000) {
            String authCode = bundle.getString("auth_code");
            bindAlipay(activity, authCode);
        } else if(resultCode == 4001){
            notifyError(activity, "未安装支付宝", true);
        } else {
            notifyError(activity, "支付宝授权失败！", true);
        }
    }
    
    private void bindAlipay(Activity activity, String code) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            //获取到的code写这里就可以
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The auth code is posted to the host chosen by getBaseUrl; transport failures and null
        // replies end in notifyError with report true.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", json,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String message) {
                        Log.e(tag, "bindAlipay 支付宝授权失败: " + message);
                        notifyError(activity, "绑定支付宝失败！", true);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null) {
                                // With no callback the reply is dropped; otherwise status 0
                                // reports success, and any other status reports its number and
                                // msg, e.g. status 3 with msg "bad" gives "3：bad".
                                if (callback == null) {
                                    return;
                                }
                                int status = response.optInt("status");
                                if (status == 0) {
                                    callback.onResult(true, "");
                                } else {
                                    callback.onResult(false, status + "：" + response.optString("msg"));
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                });
    }
    
    /**
     * Failures are reported only when report is true and a callback is set.
     */
    private void notifyError(Activity activity, String message, boolean report) {
        if (report && callback != null) {
            callback.onResult(false, message);
        }
    }

    private String getBaseUrl() {
        // Uses the test host only when sdkInfo exists and reports debug; a missing sdkInfo falls
        // back to the production host.
        boolean debug = sdkInfo != null && sdkInfo.isDebug();
        return debug ? "http://nb.test.sdk-host.example/" : "https://nb.sdk-host.example/";
    }

    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        // Writes one key=>value line per key, so a bundle holding only auth_code "c" gives
        // "auth_code=>c\n".
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

}
