/*
 * Stand-in for the vendor SDK's network loader contract (vch.qqf.common, published nowhere),
 * written from the app's two implementations and the Alipay callers that use it through
 * QfqSdkInfo.getQfqNetworkLoader.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
