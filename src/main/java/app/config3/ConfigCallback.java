package app.config3;

import app.config.AppConfig;

/**
 * 配置加载完成回调接口
 */
public interface ConfigCallback {
    /**
     * 配置加载完成
     * @param config 应用配置对象
     */
    void onConfigLoaded(AppConfig config);
}
