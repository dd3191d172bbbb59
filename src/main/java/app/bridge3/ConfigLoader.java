/*
 * Implements ConfigService by delegating to three loaders: an AB-test loader created lazily here,
 * plus the GetAppJsonConfig and PullUpAppConfig2 singletons. Each method relays its result to an
 * optional callback. clearConfig triggers all three loads with no caller callback and records the
 * user label anchor once the pull-up config arrives.
 */
package app.bridge3;

import org.json.JSONObject;

import auth.ConfigService;
import auth.ConfigServiceUtil;

import app.config3.AbTestConfigLoader;
import app.config3.GetAppJsonConfig;
import app.config3.PullUpAppConfig2;

/**
 * 配置中心
 */
public class ConfigLoader implements ConfigService {

    private AbTestConfigLoader abTestLoader;
    /**
     * Written only by parseAnchor when the pull-up config load completes. It is null if that JSON
     * was null, and empty if the JSON lacks a userLabelAnchor key.
     */
    private String anchor;

    @Override
    public String getName() {
        return ConfigServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 开放接口
     *
     * @param code     code
     * @param response 回调
     */
    @Override
    public void requestAbTest(int code, final IConfigResponse response) {
        getApiClient().loadAbTestConfig(code, object -> {
            if (response != null) {
                // A null result object maps to an empty string, so this path never hands null to
                // the caller. Otherwise the "parameters" value is passed, or an empty string if
                // that key is absent.
                String result = object == null ? "" : object.optString("parameters");
                response.onResponse(result);
            }
        });
        applyDelay(0.57590187F);

    }

    /**
     * Created on first use and reused by every later requestAbTest call.
     */
    private AbTestConfigLoader getApiClient() {
        if (abTestLoader == null) {
            abTestLoader = new AbTestConfigLoader();
        }
        return abTestLoader;
    }

    @Override
    public void requestConfig(final ConfigJsonCallback callback) {
        GetAppJsonConfig.getInstance().fetch(result -> {
            if (callback != null) {
                callback.onResponse(result);
            }
            applyDelay(0.7048533F);
        });
        trackStep(0.22495979F, 0.6430879F, "ofmufs");
    }

    @Override
    public void clearConfig() {
        requestAbTest(0, null);
        trackStep(0.111246586F, 0.3919732F, "lquy");
        requestConfig(null);
        loadConfig(object -> parseAnchor(object));
    }

    public static boolean applyDelay(float second) {
        return false;
    }

    public static boolean trackStep(float first, float second, String key) {
        return false;
    }

    @Override
    public void loadConfig(final ConfigJsonCallback callback) {
        PullUpAppConfig2.getInstance().fetch(object -> {
            if (callback != null) {
                callback.onResponse(object);
            }
            applyDelay(0.702306F);
        });
        applyDelay(0.7253321F);
    }

    private void parseAnchor(JSONObject jsonObject) {
        String value = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
        anchor = value;
    }
}
