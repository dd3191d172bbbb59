/*
 * Binds the device's user to a reward backend and runs coin, reward and record requests against
 * it, implementing UserService over the shared AdSdkManager singleton. Every request goes through
 * ApiClient.postJson; its Gson-parsed reply is reported to the caller's callback on success or as
 * a fixed message on failure. A successful bind caches the server's UserInfoResponse in AdSdkManager,
 * and the coin and reward calls later update that cached balance, so a bind must succeed before
 * those calls. Most entry points first check AdSdkManager's config flag and fail at once when it
 * is false.
 */
package app.ads;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.app.core.network.error.RequestError;
import sdk.lib.core.module.ads.RewardInfoResponse;
import sdk.lib.core.module.ads.RewardPreviewResponse;
import sdk.lib.core.module.ads.UserInfo;
import ad.config.model.UserInfoResponse;
import com.app.sdk.core.net.model.AdConfig;
import app.adinit.AdSdkManager;
import app.net2.ApiClient;
import net.rentarex.Response2;
import ads2.AdsSdkFacade;
import ads2.UserService;
import app.ads4.AdConstants;
import app.ads4.AppLinkRouter;
import app.ads.AppUtils;
import app.ads4.ToastUtils2;
import app.ads3.SensorsTracker;

public class RewardSdk implements UserService {

    private static final String SDK_NOT_INIT_MSG = "sdk尚未初始化";
    /**
     * Set only by setLoginCallback and read only by saveToken; while it is null, saveToken does
     * nothing.
     */
    private ResultCallback listener;
    private static final String PARSE_ERROR_MSG = "参数解析出错";

    /**
     * Shared by setAccountCallback, fetchInfo and postRequest, which differ only in the
     * body they pass. On a valid reply the caller gets onLoaded with the built UserInfo and the
     * raw JSON text, and only then is an ad shown; every other outcome ends in onFailed.
     */
    private void doBindUser(final JSONObject data, InfoCallback callback) {
        AdSdkManager.getInstance();
        if (! AdSdkManager.getReadyFlag().get()) {
            callback.onInfoFailed("SDK初始化失败");
            return;
        }
        // When data is non-null this is the caller's own object, so the keys added below stay on
        // it after the call.
        JSONObject json = data;
        if (null == data) {
            json = new JSONObject();
        }
        try {
            String androidId = AppUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String mac = AppUtils.getDefaultString(AdSdkManager.getInstance().getContext());
            // A device value that is null or empty is left out of the body rather than sent blank.
            if (!AppUtils.isNullOrEmpty(androidId)) {
                json.put("androidId", androidId);
            }
            if (! AppUtils.isNullOrEmpty(mac)) {
                json.put("mac", mac);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().postJson(null, "binduser", json, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    UserInfoResponse bean = new Gson().fromJson(response.toString(), UserInfoResponse.class);
                    // Both a non-null model and status 0 are required; a reply that parses but
                    // misses either falls through to the failure message below.
                    if (bean != null && null != bean.getModel() && bean.getStatus() == 0) {
                        // The cache is updated before onLoaded runs, so the callback can already
                        // call getSession and openPage.
                        AdSdkManager.getInstance().setUserInfo(bean);
                        UserInfo userInfo = buildUserInfo(bean);
                        callback.onLoaded(userInfo, response.toString());
                        // At most one risk path runs: none when today is already marked
                        // (isReady), then the flagged-device warning (setMuted(true)), and the
                        // risk check (release) only when the device is not flagged.
                        if (AdsSdkFacade.getAdService().isReady()) {
                            return;
                        }
                        if (AdsSdkFacade.getAdService().setMuted(true)) {
                            return;
                        }
                        AdsSdkFacade.getAdService().release();
                        return;
                    }
                }
                callback.onInfoFailed("数据返回出错");
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                callback.onInfoFailed("请求错误");
            }
        });
    }

    /**
     * Returns null when the config flag is false, so callers such as getSession can return null
     * even with a cached user. The coin comes from the reply's ext, and the id and new-member flag
     * come from its model.
     */
    private UserInfo buildUserInfo(UserInfoResponse bean) {
        AdSdkManager.getInstance();
        if (! AdSdkManager.getReadyFlag().get()) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setCoin(bean.getExt().getCoin());
        userInfo.setId(bean.getModel().getId());
        userInfo.setNewMember(bean.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The model time must match "yyyy-MM-dd HH:mm:ss"; if it cannot be parsed, the
            // registration time is left unset and the UserInfo is still returned.
            userInfo.setRegistTime(format.parse(bean.getModel().getTime()));
        } catch (ParseException ignore) {
        }
        return userInfo;
    }

    /**
     * Used by requestLogin and sendCode, which differ only in path. Success needs status 0 plus
     * non-null ext and model. The cached balance is then overwritten with ext coin, and the
     * callback gets model coin as text, so a model coin of 50 arrives as "50".
     */
    private void postCoinAction(String prefId, int coin, String title, String path, final CodeCallback originCallback) {
        JSONObject data = new JSONObject();
        try {
            data.put("state", prefId);
            data.put("coin", coin);
            data.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            originCallback.onFailed(PARSE_ERROR_MSG);
            return;
        }
        ApiClient.getInstance().postJson(null, path, data, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    AdConfig bean = new Gson().fromJson(response.toString(), AdConfig.class);
                    if (bean != null && bean.getStatus() == 0 && null != bean.getExt() && null != bean.getModel()) {
                        AdSdkManager.getInstance().getUserInfo().getExt().setCoin(bean.getExt().getCoin());
                        originCallback.onCodeSent("" + bean.getModel().getCoin());
                        return;
                    }
                }
                originCallback.onFailed("数据解析出错");
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                originCallback.onFailed("请求错误");
            }
        });
    }

    private String getUserIdOrDefault() {
        if(AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTestMode()) {
            return AdConstants.MEMBER_TEST_URL;
        }
        return AdConstants.MEMBER_URL;
    }

    /**
     * Used by bindAccount and verifyCode. Unlike postCoinAction, the body key is "id" and status
     * is never checked; success depends only on the model coin being positive.
     */
    private void postReward(String prefId, int coin, String title, String path, final CodeCallback originCallback) {
        JSONObject data = new JSONObject();
        try {
            data.put("id", prefId);
            data.put("coin", coin);
            data.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            originCallback.onFailed(PARSE_ERROR_MSG);
            return;
        }
        ApiClient.getInstance().postJson(null, path, data, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    RewardInfoResponse bean = new Gson().fromJson(response.toString(), RewardInfoResponse.class);
                    if (bean != null) {
                        // A model coin of 0, or a missing model, goes to onFailed with the
                        // server's own msg rather than the parse-error text.
                        if (null != bean.getModel() && bean.getModel().getCoin() > 0) {
                            if (null != bean.getExt()) {
                                AdSdkManager.getInstance().getUserInfo().getExt().setCoin(bean.getExt().getCoin());
                            }
                            originCallback.onCodeSent("" + bean.getModel().getCoin());
                        } else {
                            originCallback.onFailed(bean.getMsg());
                        }
                        return;
                    }
                }
                originCallback.onFailed("数据解析出错");
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                originCallback.onFailed("请求错误");
            }
        });
    }

    @Override
    public void setAccountCallback(InfoCallback callback) {
        // With null data the bind body holds only the device values.
        doBindUser(null, callback);
    }

    @Override
    public void setLoginCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void logout() {
        // After this, getSession returns null and openPage shows a toast instead of navigating,
        // until another bind succeeds.
        AdSdkManager.getInstance().setUserInfo(null);
    }

    @Override
    public UserInfo getSession() {
        // Builds a new UserInfo from the cached reply on every call, so it reflects coin updates
        // made by the reward calls.
        if (AdSdkManager.getInstance().getUserInfo() == null
                || AdSdkManager.getInstance().getUserInfo().getModel() == null) {
            return null;
        }
        return buildUserInfo(AdSdkManager.getInstance().getUserInfo());
    }

    @Override
    public void requestLogin(String state, int coin, String title, CodeCallback callback) {
        AdSdkManager.getInstance();
        if (! AdSdkManager.getReadyFlag().get()) {
            callback.onFailed(SDK_NOT_INIT_MSG);
            return;
        }
        // Same flow as sendCode except for the "reward" path.
        postCoinAction(state, coin, title, "reward", callback);
    }

    @Override
    public void bindAccount(String id, int coin, String title, CodeCallback callback) {
        AdSdkManager.getInstance();
        if (! AdSdkManager.getReadyFlag().get()) {
            callback.onFailed(SDK_NOT_INIT_MSG);
            return;
        }
        // Same flow as verifyCode except for the "RewardDoubleDo" path.
        postReward(id, coin, title, "RewardDoubleDo", callback);
    }

    @Override
    public void fetchInfo(String uid, InfoCallback callback) {
        // A null or empty uid fails before any request is made.
        if (AppUtils.isNullOrEmpty(uid)) {
            callback.onInfoFailed("userId为空");
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("id", uid);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onInfoFailed("参数出错");
            return;
        }
        doBindUser(data, callback);
    }

    @Override
    public void postRequest(String uid, JSONObject params, InfoCallback callback) {
        // The id is added only when both params and uid are present; params with an empty uid are
        // still sent, without an id, and null params always fail.
        if (null != params && !AppUtils.isNullOrEmpty(uid)) {
            try {
                params.put("id", uid);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onInfoFailed("参数出错");
                return;
            }
        }
        if (null != params) {
            doBindUser(params, callback);
        } else {
            callback.onInfoFailed("params为空");
        }
    }

    @Override
    public void saveToken(String userId, String token) {
        // Passes the pair to the listener given to setLoginCallback; nothing is stored here.
        if (null != listener) {
            listener.onResult(userId, token);
        }
    }

    @Override
    public void openPage(Activity context, String path) {
        // The check only looks for a cached bind reply; any cached reply, whatever its model, lets
        // navigation go ahead.
        if (null == AdSdkManager.getInstance().getUserInfo()) {
            ToastUtils2.showTextToast(context,"用户尚未登录");
            return;
        }
        AppLinkRouter.openGamePage(context, path);
    }

    @Override
    public void queryRecords(int count, boolean fill, final RecordCallback callback) {
        AdSdkManager.getInstance();
        if (! AdSdkManager.getReadyFlag().get()) {
            callback.onFail(SDK_NOT_INIT_MSG);
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("count", count);
            // The fill argument is sent under the key "necessary".
            data.put("necessary", fill);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFail(PARSE_ERROR_MSG);
            return;
        }
        ApiClient.getInstance().postJson(null, "RewardPreview", data, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    RewardPreviewResponse bean = new Gson().fromJson(response.toString(), RewardPreviewResponse.class);
                    // A missing or empty list is reported as success with an empty list, so onFail
                    // means only a failed config check, a failed body build or a request error.
                    if (null != bean && null != bean.getModel() && null != bean.getModel().getRewardList()
                            && bean.getModel().getRewardList().size() > 0) {
                        callback.onRecords(bean.getModel().getRewardList());
                    } else {
                        callback.onRecords(new ArrayList<>());
                    }
                }
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                callback.onFail("请求错误");
            }
        });
    }

    @Override
    public void verifyCode(String id, int coin, String title, CodeCallback callback) {
        AdSdkManager.getInstance();
        if (! AdSdkManager.getReadyFlag().get()) {
            callback.onFailed(SDK_NOT_INIT_MSG);
            return;
        }
        // Same flow as bindAccount except for the "RewardDo" path.
        postReward(id, coin, title, "RewardDo", callback);
    }

    @Override
    public void sendCode(String state, int coin, String title, CodeCallback callback) {
        AdSdkManager.getInstance();
        if (! AdSdkManager.getReadyFlag().get()) {
            callback.onFailed(SDK_NOT_INIT_MSG);
            return;
        }
        // Same flow as requestLogin except for the "deduct" path.
        postCoinAction(state, coin, title, "deduct", callback);
    }

    @Override
    public void trackEvent(String event, String value) {
        // A page's statistic (AppLinkRouter.sendStatistic): the event with its value as "value".
        JSONObject param = new JSONObject();
        try {
            param.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEventDefault(event, param);
    }
}
