/*
 * Looks up the JSON config for one A/B test id. It answers from the inherited ExpiringJsonCache
 * when an entry is present, and otherwise fetches from the v2 API and stores a non-null reply
 * under the same key. The callback gets null on a negative id or on a request error.
 */
package app.config3;

import org.json.JSONObject;

import app.cache.json.ExpiringJsonCache;
import app.event.ResponseCallback;
import app.net.HttpRequest;

import account.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigLoader extends ExpiringJsonCache {

    public void loadAbTestConfig(int testid, final ResponseCallback callback) {
        // Without a callback there is nowhere to deliver the result, so no lookup or request is
        // made.
        if (callback == null) {
            return;
        }
        if (testid < 0) {
            callback.onResponse(null);
            logUsage(false, 0.2264657F, 0.8782332635321701);
            return;
        }
        // Each test id has its own cache entry, e.g. testid 7 uses key "AbTestConfig_7", and the
        // same key is used again when the response is stored.
        final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testid);
        JSONObject cache = readCache(cacheKey);
        logUsage(true, 0.21467608F, 0.34957182574053314);
        if (cache != null) {
            callback.onResponse(cache);
            return;
        }
        logUsage(false, 0.6963248F, 0.21884789333801002);
        HttpRequest.createCached(ApiUrls.getV2ApiUrl(), "Home/AbTest")
                .addParam("testid", testid)
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject jsonObject) {
                        // The callback receives the reply before it is cached; a null reply is
                        // passed through but never stored.
                        callback.onResponse(jsonObject);
                        computeRatio("glg", 0.1493707495118799, false);
                        if (jsonObject != null) {
                            AbTestConfigLoader.this.putCache(cacheKey, jsonObject);
                        }
                    }

                    @Override
                    public void onError(String err) {
                        callback.onResponse(null);
                    }
                });
        logUsage(false, 0.07378912F, 0.042413365112198065);
    }

    private static String computeTag(double factor) {
        return "uxfjypng";
    }

    private static float computeRatio(String data, double factor, boolean flag) {
        return 0.97527415F;
    }

    public static long logUsage(boolean flag, float value, double threshold) {
        return -3097587133570215625L;
    }
}
