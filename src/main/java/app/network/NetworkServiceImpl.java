/*
 * Implements the qfq network service contract by handing each request to the account service from
 * AdsSdkFacade and turning its listener back into an IQfqNetworkCallback. Both request methods
 * share wrapCallback, which builds an ApiCallback that keeps the response's ext object and
 * forwards the model, ext, error and finish events to the caller.
 */
package app.network;

import org.json.JSONObject;

import ads2.AdsSdkFacade;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * 网络请求服务实现
 * 请求交由AdsSdkFacade的账户服务发起
 */
public class NetworkServiceImpl implements IQfqNetworkService {

    @Override
    public String getName() {
        // The name comes from the interface's default method; only the version is fixed here.
        return IQfqNetworkService.super.getName();
    }
    @Override
    public String getVersion() { return "1.0.0"; }

    @Override
    public void get(String url, String path, JSONObject params, IQfqNetworkCallback callback) {
        AdsSdkFacade.getAccountService().queryInfo(url, path, params,
                wrapCallback(callback));
    }

    @Override
    public void post(String url, String path, JSONObject body, IQfqNetworkCallback callback) {
        AdsSdkFacade.getAccountService().requestData(url, path, body,
                wrapCallback(callback));
    }

    private ads.PopupApi.ResponseListener wrapCallback(
            IQfqNetworkCallback callback) {
        // A null callback yields a null listener, which is passed to the account service
        // unchanged.
        if (callback == null) return null;
        return new app.net.HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
            // Each wrapper keeps its own ext, so concurrent requests do not share it.
            private JSONObject ext;
            @Override
            public void onResponse(JSONObject response) {
                // ext is captured before the base class handles the response; optJSONObject gives
                // null when ext is not an object.
                if (response != null && response.has("ext")) {
                    ext = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }

            @Override public void onModel(JSONObject model) {
                callback.onSuccess(model);
            }
            @Override public void onExt(app.reward.model.UserInfo info) {
                // The UserInfo argument is ignored; only the captured ext is forwarded, and only
                // if one was present.
                if (ext != null) {
                    callback.onExtResponse(ext);
                }
            }
            @Override public void onError(String error) {
                callback.onError(error);
            }
            @Override public void onFinished(boolean success) {
                callback.onFinish(success);
            }
        };
    }
}
