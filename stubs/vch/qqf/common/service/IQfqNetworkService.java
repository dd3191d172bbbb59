/*
 * Stand-in for the vendor SDK's network service contract (vch.qqf.common, published nowhere),
 * written from the app's implementation app.network.NetworkServiceImpl.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {
    /** The name the service is registered under in QfqService. */
    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    void get(String url, String path, JSONObject params, IQfqNetworkCallback callback);

    void post(String url, String path, JSONObject body, IQfqNetworkCallback callback);

    interface IQfqNetworkCallback {
        void onSuccess(JSONObject model);

        void onExtResponse(JSONObject ext);

        void onError(String message);

        void onFinish(boolean success);
    }
}
