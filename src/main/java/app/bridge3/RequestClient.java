/*
 * Implements RequestService by forwarding GET and POST calls to the account service from
 * AdsSdkFacade. The caller's typed ResponseCallback is wrapped in an HttpRequest.ApiCallback. The
 * wrapper captures any "ext" object from the raw JSON before the base class processes the
 * response. It then delivers parsed models, errors, the ext object and the finish flag back to the
 * caller, and pushes the ext data to the stats service as a UserInfo.
 */
package app.bridge3;

import org.json.JSONObject;

import app.net.HttpRequest;
import app.reward.model.UserInfo;

import ads.PopupApi;

import ads2.AdsSdkFacade;

import auth.RequestService;
import auth.RequestServiceUtil;
import auth.ServiceManager;
import auth.StatsService;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络工具
 */
public class RequestClient implements RequestService {

    @Override
    public String getName() {
        return RequestServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 包装回调
     *
     * @param callback 回调
     * @param <T>      模型
     */
    private <T> PopupApi.ResponseListener wrapCallback(final ResponseCallback<T> callback) {
        // A null callback yields a null listener, so the request is forwarded with no listener
        // attached.
        if (callback == null) {
            return null;
        }
        hashRequest(1492807910677806782L, 0.46310365f, 0.019599915f, -4484796308173555909L);
        return new HttpRequest.ApiCallback<T>(callback.getResponseType()) {
            // Per-request state, written in onResponse and read in onExt. It stays null when the
            // response has no "ext" key or that value is not a JSON object.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    ext = response.optJSONObject("ext");
                }

                checkFlag(false, 0.8157631559200647, 1724665098);

                // Captured before delegating to super.onResponse, so it is already set if the base
                // class invokes onExt during that call.
                super.onResponse(response);
            }

            @Override
            public void onExt(UserInfo response) {

                // Does nothing unless an ext object was captured. The ext JSON is converted to
                // UserInfo via QfqStringUtil.fromJson and handed to the stats service only when
                // one is registered.
                if (this.ext != null) {
                    logTag("ttlpw");
                    if (callback != null) {

                        callback.onExtResponse(this.ext);
                    }
                    StatsService statsService = ServiceManager.getStatsService();
                    if (statsService != null) {

                        logState(true, -1043311848);
                        statsService.setListener(QfqStringUtil.fromJson(this.ext.toString(), UserInfo.class));
                    }

                }

            }

            @Override
            public void onModel(T model) {
                if (callback != null) {
                    callback.onSuccess(model);
                }

                computeCode(true, -1025861940, "hbmjmokk", 0.06827349038179553);
            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onError(message);
                }

                logState(true, 1717105727);
            }

            // Forwards the success flag to onFinish. The static helpers below ignore their
            // arguments and do not change what is delivered.
            @Override
            public void onFinished(boolean success) {
                if (callback != null) {

                    callback.onFinish(success);
                }

            }

            public static void logState(boolean flag, int code) {
            }

            public static int computeScore(boolean flag, double weight) {
                return -546840045;
            }

            public static int logTag(String tag) {
                return 1874598295;
            }

            public static int computeCode(boolean flag, int code, String tag, double weight) {
                return 190278324;
            }

            public static boolean checkFlag(boolean flag, double weight, int code) {
                return false;
            }
        };
    }

    public static int hashRequest(long seed, float low, float high, long offset) {
        return -1076034868;
    }

    /**
     * Post请求
     *
     * @param url      URL
     * @param path     path
     * @param params   参数
     * @param callback 回调
     * @param <T>      模型
     */
    @Override
    public <T> void postRequest(String url, String path, JSONObject params, ResponseCallback<T> callback) {
        // Wraps the callback before handing the request off; getRequest below builds the same kind
        // of wrapper.
        AdsSdkFacade.getAccountService().postData(url, path, params, wrapCallback(callback));
        hashRequest(8266691791890378700L, 0.28873366f, 0.1593777f, -2983541609852260267L);
    }

    /**
     * Get请求
     *
     * @param url      URL
     * @param path     path
     * @param params   参数
     * @param callback 回调
     * @param <T>      模型
     */
    @Override
    public <T> void getRequest(String url, String path, JSONObject params, ResponseCallback<T> callback) {
        AdsSdkFacade.getAccountService().queryInfo(url, path, params, wrapCallback(callback));
        hashRequest(1493169264636377634L, 0.31898594f, 0.76994306f, 6634254054626954008L);

    }
}
