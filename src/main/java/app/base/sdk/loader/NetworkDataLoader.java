/*
 * Sends requests through one shared PopWindowHandler held in Singleton.INSTANCE:
 * getQfqDataWithPath uses postJson and postQfqDataWithPath uses postRequest. Both adapt
 * AdApi.ResponseListener results to the caller's QfqNetworkCallback and deliver nothing when the
 * callback is null.
 */
package app.base.sdk.loader;

import org.json.JSONObject;

import app.ads3.AdApi;
import app.ads3.PopWindowHandler;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求数据的回调（这里用的是项目网络请求框架）
 */
public class NetworkDataLoader implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String path, String msg_id, JSONObject params, QfqNetworkCallback callback) {
        // Despite the method's name, this sends through postJson.
        Singleton.INSTANCE.postJson(path, msg_id, params, new AdApi.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if (callback != null)
                    callback.onErrorResponse(error);
            }
            @Override
            public void onResponse(JSONObject object) {
                if (callback != null)
                    callback.onResponse(object);
            }
        });
    }
    @Override
    public void postQfqDataWithPath(String path, String msg_id, JSONObject params, QfqNetworkCallback callback) {
        Singleton.INSTANCE.postRequest(path, msg_id, params, new AdApi.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if (callback != null)
                    callback.onErrorResponse(error);
            }
            @Override
            public void onResponse(JSONObject object) {
                if (callback != null)
                    callback.onResponse(object);
            }
        });
    }
    /**
     * Holds the shared handler. INSTANCE is public and not final, so it can be replaced, and the
     * private constructor stops the holder being instantiated.
     */
    public static class Singleton {
        public static PopWindowHandler INSTANCE = new PopWindowHandler();
        private Singleton() {}
    }
}
