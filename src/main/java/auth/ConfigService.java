/*
 * Named service contract for configuration, delivered either as a JSON object through
 * ConfigJsonCallback or as a string through IConfigResponse.
 */
package auth;

import org.json.JSONObject;

/**
 * Configuration service
 */
public interface ConfigService extends NamedService {

    // 配置回调
    interface IConfigResponse {
        void onResponse(String data);
    }

    // JSON config callback
    interface ConfigJsonCallback {
        void onResponse(JSONObject config);
    }

    @Override
    String getName();

    // 加载配置
    void loadConfig(ConfigJsonCallback callback);

    void requestConfig(ConfigJsonCallback callback);

    void clearConfig();

    /**
     * The only method here that returns configuration as a string, and the only one taking an int
     * require argument.
     */
    void requestAbTest(int require, IConfigResponse callback);

    /**
     * The pull-up config (the one that carries userLabelAnchor), as loadConfig loads it.
     */
    default void addCallback(ConfigJsonCallback callback) {
        loadConfig(callback);
    }
}
