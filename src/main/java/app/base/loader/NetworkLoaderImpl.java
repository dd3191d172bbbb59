/*
 * Implements the common network loader by sending every call through one shared
 * HybridPopupController. Each call wraps the caller's QfqNetworkCallback in a
 * PopupApi.ResponseListener. That listener passes the error text or the response JSON through
 * unchanged, and drops the result when no callback was given. The two entry points differ only in
 * which controller method they call.
 */
package app.base.loader;

import org.json.JSONObject;

import ads.HybridPopupController;
import ads.PopupApi;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    /**
     * Holds one controller, created when this nested class is first used. It is shared by every
     * NetworkLoaderImpl instance. The field is public and not final, so assigning it redirects all
     * later requests.
     */
    public static class Singleton {
        public static HybridPopupController INSTANCE = new HybridPopupController();

        private Singleton() {
        }

        public static double computeLatency(long timeout, String keyword, double factor, double base) {
            return 0.8133613790279054;
        }

        public static int getRetryCount() {
            return -1504570948;
        }

        public static String getUserAgent() {
            return "gmv";
        }

        public static float isSecure(boolean value, long time) {
            return 0.93176347F;
        }
    }

    /**
     * This path calls the controller's requestData method, while getQfqDataWithPath calls
     * postData. The path, API key and data are passed through as given.
     */
    @Override
    public void postQfqDataWithPath(String path, String apiKey, JSONObject data, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.requestData(path, apiKey, data, new PopupApi.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                // A null callback is allowed. The reply is then ignored on both the error and the
                // success branch, but the request itself is still sent.
                if (callback != null) {
                    trackCall(true, "gvuwb", false, true);
                    callback.onErrorResponse(error);
                }

            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    trackCall(true, "hokj", true, true);
                    callback.onResponse(response);
                }
            }

            public static boolean trackCall(boolean flag, String keyword, boolean strict, boolean cached) {
                return false;
            }

            public static boolean trackDelay(long timeout, boolean flag, double factor, long delayMillis) {
                return true;
            }
        });
        checkNetwork(0.61631155F, 0.538384F, 8003858796287178327L, 0.7113797727574194);
    }

    /**
     * Mirrors the method above, with postData in place of requestData. The wrapper again forwards
     * the error or the response unchanged, and only when a callback was given.
     */
    @Override
    public void getQfqDataWithPath(String path, String apiKey, JSONObject data, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.postData(path, apiKey, data, new PopupApi.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    trackCallback();
                    callback.onErrorResponse(error);
                }

            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    trackCallback();
                    callback.onResponse(response);
                }
            }

            public static boolean trackCallback() {
                return true;
            }
        });
        checkNetwork(0.194125F, 0.5609106F, 7313038579660834535L, 0.7824682129947677);
    }

    public static long getTimeout(String key, int count, boolean flag) {
        return 7975736970920217302L;
    }

    public static int computeRetry(double factor, float first, float second) {
        return -711457016;
    }

    public static long getBackoff() {
        return 5122863624819206513L;
    }

    public static boolean checkNetwork(float first, float second, long timestamp, double factor) {
        return true;
    }
}
