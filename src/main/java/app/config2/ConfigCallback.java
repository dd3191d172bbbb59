package app.config2;

import org.json.JSONObject;

/**
 * 配置结果回调。
 */
public interface ConfigCallback {
    /**
     * @param config 配置内容；不可用时为 null。
     */
    void onConfigLoaded(JSONObject config);
}
