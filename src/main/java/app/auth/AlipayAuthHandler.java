/*
 * Runs Alipay account authorization and then binds the resulting auth code to the user's account
 * on the backend. bind and authorize both need appId first: if it is empty they call fetchAppId,
 * whose response stores appId and pid and calls bind again when authStarted is true, or authorize
 * otherwise. bind goes to startZfbAuth, which has the backend sign a sorted query string and runs
 * AuthTask on a worker thread whose result reaches a main-looper Handler. authorize goes through
 * OpenAuthTask to onAuthResult. Both paths end in bindAlipay or finishAuth, which reports once
 * through the shared callback.
 */
package app.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.alipay.sdk.app.OpenAuthTask;

import app.misc.numbers.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHandler implements AuthProvider {

    private final String tag = AlipayAuthHandler.class.getSimpleName();

    /**
     * Must be set through setSdkInfo before any flow; every network step returns after only
     * logging when it or its loader is null, and the callback is then never called.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Holds the caller's callback for the current flow; finishAuth clears it, so each flow reports
     * at most one outcome.
     */
    private AuthCallback callback;
    /**
     * Set to true by bind and to false by authorize; it tells fetchAppId's response which of the
     * two flows to resume once appId arrives.
     */
    private boolean authStarted;

    // 支付宝平台应用id
    private String appId;
    /**
     * Comes from the same appId response; buildAuthParams uses a fixed literal when it is empty.
     */
    private String pid;
    /**
     * Holds the sorted, encoded query string between signing and the AuthTask call; the signing
     * response stores the content with "&sign=..." appended here.
     */
    private String orderInfo;

    @Override
    public void bind(Activity activity, String authSource, int versionType, AuthCallback callback) {
        // Set before a possible fetchAppId so that its asynchronous response calls bind again
        // rather than authorize.
        authStarted = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            fetchAppId(activity, authSource, versionType);
        } else {
            startZfbAuth(activity, callback);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String authSource, int versionType) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // Nothing is requested once appId is known; in that case no callback fires from here.
        if (TextUtils.isEmpty(appId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_appid", authSource);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {

                @Override
                public void onResponse(JSONObject response) {
                    String logStr = "getThirdAppId onResponse()>> " + response;
                    try {
                        if (response == null || response.optInt("status") != 0) {
                            onErrorResponse("");
                        } else {
                            //设置 aliPayId
                            JSONObject jsonObject = response.optJSONObject("model");
                            // A response without "model" makes jsonObject null; the resulting
                            // exception is caught below and reported through onErrorResponse.
                            appId = jsonObject.optString("aliPayId");
                            pid = jsonObject.optString("pid");
                            if (!TextUtils.isEmpty(appId)) {
                                // Re-entering bind or authorize is safe now because appId is
                                // non-empty, so neither can recurse into fetchAppId.
                                if (authStarted) {
                                    bind(activity, authSource, versionType, callback);
                                } else {
                                    authorize(activity, authSource, versionType, callback);
                                }
                            } else {
                                Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                finishAuth(false, "支付宝平台应用id为空");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String errorInfo) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + errorInfo);
                    finishAuth(false, "获取支付宝平台应用id失败");
                }
            });
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        this.sdkInfo = qfqSdkInfo;
    }

    @Override
    public void authorize(Activity activity, String authSource, int versionType, AuthCallback authCallback) {
        this.callback = authCallback;
        // Cleared so that an appId fetched next resumes this flow and not startZfbAuth.
        authStarted = false;
        if (TextUtils.isEmpty(appId)) {
            fetchAppId(activity, authSource, versionType);
        } else {
            Map<String, String> params = new HashMap<>();
            // The page URL carries appId and goes to the launcher under the "url" key.
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                    + appId + "&scope=auth_user&state=init";
            params.put("url", url);

            // Example: authSource "abc" gives bizId "qfq_alipay_abc".
            String bizId = "qfq_alipay_" + authSource;
            new OpenAuthTask(activity).execute(bizId, OpenAuthTask.BizType.AccountAuth, params, (resultStatus, result, resultObj) -> {
                onAuthResult(activity, resultStatus, result, resultObj);
            }, false);
        }
    }

    private void onAuthResult(Activity activity, int resultStatus, String result, Bundle resultObj) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultStatus, result, bundleToString(resultObj));
        String logStr = (" onResult()>> " + resultInfo);
        // 9000 hands resultObj's "auth_code" to the backend bind, 4001 is reported as Alipay not
        // being installed, and any other code is a generic failure.
        if (resultStatus == 9000) {
            bindAlipay(activity, resultObj.getString("auth_code"));
        } else if (resultStatus == 4001) {
            notifyNotInstalled();
        } else {
            finishAuth(false, "支付宝授权失败！");
        }
    }

    private void notifyNotInstalled() {
        finishAuth(false, "未安装支付宝");
    }

    /**
     * Gives one "key=>value" line per entry, or "null" when there is no bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 去掉结果末尾一个字符后按 "&" 拆分
     */
    @NonNull
    private String[] splitResult(String result) {
        // The input needs at least one character, or substring throws. Example: "a=1&b=2X" becomes
        // ["a=1", "b=2"].
        result = result.substring(0, result.length() - 1);
        return result.split("&");
    }

    /**
     * A second call is a no-op because callback is already null, so a late or duplicate response
     * cannot report twice.
     */
    private void finishAuth(boolean isSuccess, String message) {
        if (callback != null) {
            callback.onAuthFinished(isSuccess, message);
            callback = null;
        }
    }

    /**
     * Needs a non-empty appId, which bind makes sure of; the backend signs the request, and only
     * then is AuthTask run.
     */
    public void startZfbAuth(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        //获取签名
        Map<String, String> authInfoMap = buildAuthParams(generateRequestId(), true);
        orderInfo = buildQueryString(authInfoMap);
        final String content = orderInfo;

        JSONObject jsonObject = new JSONObject();
        try {
            // This "_appid" is the SDK's own app id, not the Alipay appId used inside the signed
            // content.
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(tag, "请求参数：" + jsonObject.toString());

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response);
                try {
                    if (response == null || response.optInt("status") != 0) {
                        onErrorResponse("");
                    } else {
                        JSONObject jsonObject = response.optJSONObject("model");
                        String sign  = jsonObject.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The sign value is appended as received, without URL encoding, after
                            // the sorted parameters.
                            final String signedOrder = content + "&sign=" + sign;
                            orderInfo = signedOrder;
                            Log.e(tag, "startZfbAuth()>> sign:" + orderInfo);
                            // 每次签名成功后重新创建授权任务
                            // The runnable is rebuilt on every successful signing so it uses
                            // this call's activity and signed content.
                            authRunnable = () -> {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(activity);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(signedOrder, true);
                                    // what is always 0; the handler does not check it and casts
                                    // obj straight to the result map.
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    handler.sendMessage(msg);
                                };
                            // Each signing response starts a new thread that runs this
                            // runnable; the result comes back to the main thread only through
                            // handler.
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            finishAuth(false, "支付宝签名为空");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }

            }

            @Override
            public void onErrorResponse(String errorInfo) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + errorInfo);
                finishAuth(false, "获取支付宝签名为空");
            }
        });

        // The handler is created on this instance's first startZfbAuth call after the signing
        // request is posted.
        if (handler == null) {
            // 在主线程处理授权结果
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);

                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");

                    for (Map.Entry<String, String> entry : result.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        String logStr = " onResult()>> key:" + key + "  value:" + value;
                    }

                    // An empty or missing resultStatus reports nothing, and callback stays set.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        // resultStatus 为9000 时再按 result_code 判断是否授权成功
                        String strResult = result.get("result");
                        if (resultStatus.equals("9000")) {
                            String authCode = "";
                            String resultCode = "";

                            // Example: strResult "result_code=200&auth_code=XYZ&..." gives
                            // result_code "200" and authCode "XYZ". Each value is the text between
                            // the first and second "=", so any "=" inside a value cuts it short.
                            String[] results = splitResult(strResult);
                            for (String each : results) {
                                if (each.contains("result_code")) {
                                    resultCode = each.split("=")[1];
                                } else if (each.contains("auth_code")) {
                                    authCode = each.split("=")[1];
                                }
                            }

                            // Without a result_code entry it stays "", which counts as failure.
                            if (resultCode.equals("200")) { //授权成功
                                bindAlipay(activity, authCode);
                            } else {
                                finishAuth(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) { //用户中途取消
                            finishAuth(false, "用户中途取消");
                        } else {
                            finishAuth(false, "系统异常");
                        }
                        //其他状态值则为授权失败
                    }
                }
            };
        }
    }

    /**
     * Owned by this instance; it posts results on the main looper.
     */
    private Handler handler;

    private Runnable authRunnable;

    @NonNull
    private static String generateRequestId() {
        return (new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date())
                + new Random().nextInt()).substring(0, 15);
    }

    /**
     * @param targetId 商户标识ID
     * @param rsa2  是否采用RSA2
     * @return 获取权限的授权信息
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        Map<String, String> authInfoMap = new HashMap<>();
        authInfoMap.put("app_id", appId); //应用ID 支付宝平台上的开发者id
        // An empty pid is replaced by a fixed literal so the key is always present.
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        //调用的接口名，无需修改
        authInfoMap.put("apiname", "com.alipay.account.auth");
        //调用的接口名，无需修改
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        authInfoMap.put("app_name", "mc");
        //业务类型
        authInfoMap.put("biz_type", "openservice");
        //产品码
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        //授权范围
        authInfoMap.put("scope", "kuaijie");
        //商户标识ID
        authInfoMap.put("target_id", targetId);
        authInfoMap.put("halfScreenAuth", "true");
        //授权类型
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        //签名类型
        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    /**
     * @return 拼接好的授权信息字符串
     */
    private String buildQueryString(Map<String, String> authInfoMap) {
        // Keys are sorted with String's natural order so the content sent for signing and the
        // content passed to authV2 have the same parameter order.
        List<String> keys = new ArrayList<>(authInfoMap.keySet());
        Collections.sort(keys);

        StringBuilder authInfo = new StringBuilder();
        // Every key but the last is followed by "&", so there is no trailing separator. The map
        // must not be empty, or keys.get(-1) throws; buildAuthParams always supplies twelve
        // entries.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            authInfo.append(encodeParam(key, authInfoMap.get(key), true)).append("&");
        }

        //最后一个单独追加内容
        String lastKey = keys.get(keys.size() - 1);
        authInfo.append(encodeParam(lastKey, authInfoMap.get(lastKey), true));
        return authInfo.toString();
    }

    /**
     * url 编码
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder content = new StringBuilder();
        //拼接key
        content.append(key).append("=");
        //拼接处理后的字符串，按需做 URL 编码
        if (encode) {
            try {
                // URLEncoder turns spaces into "+" and percent-escapes reserved characters; if
                // "UTF-8" is unsupported, the raw value is used instead.
                content.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                content.append(value);
            }
        } else {
            content.append(value);
        }
        return content.toString();
    }

    /**
     * 绑定支付宝
     *
     * @param authCode 支付宝授权码
     */
    private void bindAlipay(Activity activity, String authCode) {
        // Sends the auth code to the backend bind endpoint; only that response's status 0 reports
        // success.
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject response) {
                String logStr = "bindAlipay onResponse()>> " + response;
                try {
                    if (response == null) {
                        onErrorResponse("");
                    } else if (callback != null) {
                        int status = response.optInt("status");
                        if (status == 0) {
                            finishAuth(true, "支付宝绑定成功");
                        } else {
                            // Example: status 3 with msg "x" reports "3：x".
                            finishAuth(false, status + "：" + response.optString("msg"));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errorInfo) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + errorInfo);
                finishAuth(false, "绑定支付宝失败！");
            }
        });
    }

    private String getBaseUrl() {
        // The debug flag picks the test host; a null sdkInfo falls back to the production host.
        return sdkInfo != null && sdkInfo.isDebug() ? "http://test.api.example/" : "https://api.example/";
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void checkpoint(float f) {
    }

}
