/*
 * Maps the AuthApi contract onto backend endpoints through ReportClient.postToPath, parsing each
 * JSON reply with Gson and turning it into callback results. Every request is preceded by a check
 * of AdSdkManager's ready flag, which reports an error instead of posting when false.
 * queryBalance, submitOrder and setRewardCallback all funnel into bindUser, whose success caches
 * the UserInfoResponse in AdSdkManager. The coin and reward responses then update the balance on
 * that cached user, and getUserInfo and openAuthPage read it, so a bind must succeed before those
 * see a user; logout clears it.
 */
package ad.feed;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppConstants;
import app.ads.AppUtils;
import app.ads.ToastUtils;
import app.ads.PromoRouter;
import app.adinit.AdSdkManager;
import app.report.ReportClient;
import app.volley.ApiClient;
import app.main.module.feature.network.error.NetworkError;
import app.ad.coin.CoinChangeInfo;

import ads.AdSdk;
import ads.AuthApi;

import ad.config.model.MemberInfo;
import ad.config.model.RewardInfo;
import ad.config.model.RewardPreviewResponse;
import ad.config.model.UserInfoResponse;

public class RewardManager implements AuthApi {

    /**
     * Failure messages sent to callbacks when the ready flag is false or a JSON parameter cannot
     * be set.
     */
    private final static String SDK_NOT_INIT = "sdk尚未初始化";
    private final static String PARAM_PARSE_ERROR = "参数解析出错";

    /**
     * Read only by bindAccount; while it is null, bindAccount does nothing.
     */
    private AuthApi.LoginCallback callback = null;

    /**
     * 转换user类
     *
     * @param model 响应体
     * @return 返回结果
     */
    private MemberInfo buildUser(UserInfoResponse model) {

        // Returns null whenever the SDK is not ready, even for a complete model, so bindUser can
        // hand a null MemberInfo to onOrderSuccess.
        if (!AdSdkManager.getInstance().getReadyState().get()) {

            return null;
        }

        MemberInfo temp = new MemberInfo();

        // ext is optional and, when absent, the coin keeps MemberInfo's default. model.getModel()
        // is dereferenced unchecked, so callers must ensure it is non-null, as both bindUser and
        // getUserInfo do.
        if (model.getExt() != null) {

            temp.setCoin(model.getExt().getCoin());
        }
        temp.setId(model.getModel().getId());
        temp.setNewMember(model.getModel().isNewMember());

        // Uses the default locale and time zone; a time string in another pattern leaves
        // registTime unset because the ParseException is swallowed.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            temp.setRegistTime(format.parse(model.getModel().getTime()));

        } catch (ParseException e) {

        }

        return temp;
    }

    /**
     * 内部绑定结构
     *
     * @param params        参数
     * @param orderCallback 回调
     */
    private void bindUser(JSONObject params, final AuthApi.OrderCallback orderCallback) {

        // Failure is reported synchronously, before any request is built.
        if (!AdSdkManager.getInstance().getReadyState().get()) {

            orderCallback.onOrderError("SDK初始化失败");
            return;
        }

        // A null params, as passed by setRewardCallback, becomes an empty object so the device
        // identifiers can still be added.
        if (params == null) {

            params = new JSONObject();
        }

        // A JSONException is only logged, and the request still goes out with whatever keys were
        // already put.
        try {

            String androidId = AppUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String mac = AppUtils.getEmptyString(AdSdkManager.getInstance().getContext());

            if (!AppUtils.isBlank(androidId)) {

                params.put("androidId", androidId);
            }

            // Blank identifiers are omitted rather than sent as empty values.
            if (!AppUtils.isBlank(mac)) {

                params.put("mac", mac);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ReportClient.getInstance().postToPath(null, "binduser", params, new ApiClient.ResponseCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {

                    UserInfoResponse userInfo = new Gson().fromJson(response.toString(), UserInfoResponse.class);

                    // Success needs a parsed object, a non-null model and status 0. Any other
                    // reply, including a null response, falls through to the single error call
                    // below.
                    if (userInfo != null && userInfo.getModel() != null && userInfo.getStatus() == 0) {

                        // Cached before the callback runs, so code inside onOrderSuccess already
                        // sees the user through getUserInfo.
                        AdSdkManager.getInstance().setUserInfo(userInfo);

                        orderCallback.onOrderSuccess(convertUser(RewardManager.this, userInfo), response.toString());

                        // When no reward is pending, showRewardVideo(true) is tried first, and
                        // playRewardAd runs only if it returns false.
                        if(!AdSdk.getRewardApi().hasPendingReward()){

                            if(!AdSdk.getRewardApi().showRewardVideo(true)){

                                AdSdk.getRewardApi().playRewardAd();
                            }
                        }

                        // Returning here keeps a successful bind from also reaching onOrderError.
                        return;
                    }
                }

                orderCallback.onOrderError("数据返回出错");
            }

        }, new ApiClient.ErrorCallback() {

            @Override
            public void onError(NetworkError error) {

                orderCallback.onOrderError("请求错误");
            }
        });
    }

    /**
     * Static bridge that lets the anonymous callback in bindUser reach the private buildUser of
     * the given instance.
     */
    public static MemberInfo convertUser(RewardManager manager, UserInfoResponse model) {

        return manager.buildUser(model);
    }

    /**
     * 发送存币请求
     *
     * @param account  account
     * @param amount   amount
     * @param billNo   billNo
     * @param url      地址
     * @param callback 回调
     */
    private void sendCoinRequest(String account, int amount, String billNo, String url, final AuthApi.VerifyListener callback) {

        // The account is sent as "state" here, whereas sendRewardRequest sends it as "id"; billNo
        // goes out as "title" in both.
        JSONObject params = new JSONObject();

        try {

            params.put("state", account);
            params.put("coin", amount);
            params.put("title", billNo);

        } catch (JSONException e) {

            e.printStackTrace();
            callback.onVerifyFailed(PARAM_PARSE_ERROR);
            return;
        }

        ReportClient.getInstance().postToPath(null, url, params, new ApiClient.ResponseCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {

                    CoinChangeInfo info = new Gson().fromJson(response.toString(), CoinChangeInfo.class);

                    // A non-zero status, missing ext or missing model all count as a parse
                    // failure, even though the HTTP call succeeded.
                    if (info == null || info.getStatus() != 0 || info.getExt() == null || info.getModel() == null) {

                        callback.onVerifyFailed("数据解析出错");

                    } else {

                        // When a user is cached by a successful bind, the ext coin is stored as
                        // the new balance, while the model coin is what the listener receives.
                        UserInfoResponse cached = AdSdkManager.getInstance().getUserInfo();

                        if (cached != null && cached.getExt() != null) {

                            cached.getExt().setCoin(info.getExt().getCoin());
                        }

                        // The coin is reported as a decimal string; a model coin of 50 yields
                        // "50".
                        callback.onVerifySuccess("" + info.getModel().getCoin());
                    }

                    // Prevents a non-null response from also reaching the failure call below.
                    return;
                }

                callback.onVerifyFailed("数据解析出错");
            }

        }, new ApiClient.ErrorCallback() {

            @Override
            public void onError(NetworkError error) {

                callback.onVerifyFailed("请求错误");
            }
        });
    }

    private String getUserState() {

        String state;

        // memberUrlTest is chosen only when appInfo exists and reports isMember; otherwise
        // memberUrl is returned.
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isMember()) {

            state = AppConstants.memberUrlTest;

        } else {

            state = AppConstants.memberUrl;
        }

        return state;
    }


    /**
     * 发送存币请求
     *
     * @param account  account
     * @param amount   amount
     * @param billNo   billNo
     * @param url      地址
     * @param callback 回调
     */
    private void sendRewardRequest(String account, int amount, String billNo, String url, final AuthApi.VerifyListener callback) {

        JSONObject params = new JSONObject();

        try {

            params.put("id", account);
            params.put("coin", amount);
            params.put("title", billNo);

        } catch (JSONException e) {

            e.printStackTrace();
            callback.onVerifyFailed(PARAM_PARSE_ERROR);
            return;
        }

        ReportClient.getInstance().postToPath(null, url, params, new ApiClient.ResponseCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {

                    RewardInfo info = new Gson().fromJson(response.toString(), RewardInfo.class);

                    // Unlike sendCoinRequest, no status is checked. Success depends only on a
                    // positive model coin, so a coin of 0 reports info.getMsg() as the failure
                    // text, which may be null.
                    if (info != null) {

                        if (info.getModel() != null && info.getModel().getCoin() > 0) {

                            // Stored only on a user cached by an earlier bind.
                            UserInfoResponse cached = AdSdkManager.getInstance().getUserInfo();

                            // The ext balance is optional here; without it, success is still
                            // reported but the cached balance stays unchanged.
                            if (info.getExt() != null && cached != null && cached.getExt() != null) {

                                cached.getExt().setCoin(info.getExt().getCoin());
                            }

                            callback.onVerifySuccess("" + info.getModel().getCoin());

                        } else {

                            callback.onVerifyFailed(info.getMsg());
                        }

                        return;
                    }
                }

                // Reached for a null response or a Gson result of null.
                callback.onVerifyFailed("数据解析出错");
            }

        }, new ApiClient.ErrorCallback() {

            @Override
            public void onError(NetworkError error) {

                callback.onVerifyFailed("请求错误");
            }
        });
    }


    @Override
    public void logout() {

        // Afterwards getUserInfo returns null and openAuthPage shows a not-logged-in toast until
        // another bind succeeds.
        AdSdkManager.getInstance().setUserInfo(null);
    }

    @Override
    public void bindAccount(String account, String nickName) {

        // Forwards the pair straight to the registered login callback, with no network call.
        if (callback != null) {

            callback.onLoginResult(account, nickName);
        }
    }

    @Override
    public void setLoginCallback(AuthApi.LoginCallback callback) {

        this.callback = callback;
    }

    @Override
    public void requestLogin(String account, int amount, String billNo, final AuthApi.VerifyListener callback) {

        if (!AdSdkManager.getInstance().getReadyState().get()) {

            callback.onVerifyFailed(SDK_NOT_INIT);
            return;
        }

        // Routes to the "deduct" endpoint; requestRegister shares the same parsing but posts to
        // "reward".
        sendCoinRequest(account, amount, billNo, "deduct", callback);
    }

    @Override
    public void fetchAccountInfo(int count, boolean venusNeed, final AuthApi.AccountInfoCallback accountCallback) {

        if (!AdSdkManager.getInstance().getReadyState().get()) {

            accountCallback.onAccountError(SDK_NOT_INIT);
            return;
        }


        JSONObject params = new JSONObject();

        try {

            params.put("count", count);
            // venusNeed travels under the key "necessary".
            params.put("necessary",venusNeed);

        } catch (JSONException e) {

            e.printStackTrace();
            accountCallback.onAccountError(PARAM_PARSE_ERROR);
            return;
        }

        ReportClient.getInstance().postToPath(null, "RewardPreview", params, new ApiClient.ResponseCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {

                    RewardPreviewResponse info = new Gson().fromJson(response.toString(), RewardPreviewResponse.class);

                    // A missing or empty list is delivered as an empty list rather than an error.
                    // Only a null response or a network error reaches onAccountError.
                    if (info == null || info.getModel() == null || info.getModel().getRewardList() == null || info.getModel().getRewardList().size() <= 0) {

                        accountCallback.onCoinRecords(new ArrayList<>());

                    } else {

                        accountCallback.onCoinRecords(info.getModel().getRewardList());
                    }

                } else {

                    accountCallback.onAccountError("数据解析出错");
                }
            }

        }, new ApiClient.ErrorCallback() {

            @Override
            public void onError(NetworkError error) {

                accountCallback.onAccountError("请求错误");
            }
        });
    }

    @Override
    public MemberInfo getUserInfo() {

        // The model check keeps buildUser from dereferencing null; the result is still null when
        // the SDK is not ready.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {

            return buildUser(AdSdkManager.getInstance().getUserInfo());
        }

        return null;
    }

    @Override
    public void requestRegister(String account, int amount, String billNo, final AuthApi.VerifyListener callback) {

        if (!AdSdkManager.getInstance().getReadyState().get()) {

            callback.onVerifyFailed(SDK_NOT_INIT);
            return;
        }

        sendCoinRequest(account, amount, billNo, "reward", callback);
    }

    @Override
    public void requestUnbind(String account, int amount, String billNo, final AuthApi.VerifyListener callback) {

        if (!AdSdkManager.getInstance().getReadyState().get()) {

            callback.onVerifyFailed(SDK_NOT_INIT);
            return;
        }

        // Posts to "RewardDo", while requestVerify uses "RewardDoubleDo"; both parse the reply as
        // RewardInfo.
        sendRewardRequest(account, amount, billNo, "RewardDo", callback);
    }

    @Override
    public void queryBalance(String userId, final OrderCallback orderCallback) {

        // There is no ready check here because bindUser performs it, so a blank userId is rejected
        // first.
        if (AppUtils.isBlank(userId)) {

            orderCallback.onOrderError("userId为空");
            return;
        }

        JSONObject params = new JSONObject();

        try {

            params.put("id", userId);

        } catch (JSONException e) {

            e.printStackTrace();
            orderCallback.onOrderError("参数出错");
            return;
        }

        bindUser(params, orderCallback);
    }

    @Override
    public void requestVerify(String account, int amount, String billNo, final AuthApi.VerifyListener callback) {

        if (!AdSdkManager.getInstance().getReadyState().get()) {

            callback.onVerifyFailed(SDK_NOT_INIT);
            return;
        }

        sendRewardRequest(account, amount, billNo, "RewardDoubleDo", callback);
    }

    @Override
    public void submitOrder(String userId, JSONObject params, final AuthApi.OrderCallback orderCallback) {

        // Unlike bindUser, a null params is rejected here instead of replaced.
        if (params == null) {

            orderCallback.onOrderError("params为空");
            return;
        }

        // A blank userId leaves params unchanged, while a non-blank one overwrites any existing
        // "id" in the caller's own object.
        if (!AppUtils.isBlank(userId)) {

            try {

                params.put("id", userId);

            } catch (JSONException e) {

                e.printStackTrace();
                orderCallback.onOrderError("参数出错");
                return;
            }
        }

        bindUser(params, orderCallback);
    }

    @Override
    public void openAuthPage(Activity activity, String state) {

        // Checks only for a cached user, not the ready flag, and passes state to
        // PromoRouter.openWebView unchanged.
        UserInfoResponse user = AdSdkManager.getInstance().getUserInfo();

        if (user == null) {

            ToastUtils.showShortToast(activity, "用户尚未登录");
            return;
        }

        PromoRouter.openWebView(activity, state);
    }

    @Override
    public void setRewardCallback(AuthApi.OrderCallback callback) {

        // Stores nothing; it starts a bind with empty params plus device identifiers and reports
        // the result through the given callback.
        bindUser(null, callback);
    }

    /**
     * Like the helpers below, this ignores its arguments and returns a fixed value.
     */
    public static double recordEvent(String s, double v, boolean b, long l){

        return 0.5022199733923778;
    }

    public static float recordMetric(double v, float v1, boolean b, float v2){

        return 0.25622195f;
    }

    public static double recordTiming(int i, double v, float v1){

        return 0.03776707820303915;
    }

    public static long nextId(){

        return -2571180151437789943L;
    }

    public static String nextToken(){

        return "xea";
    }
}
