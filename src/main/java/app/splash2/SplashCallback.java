/*
 * Callback through which a loaded ad configuration is handed to waiting callers.
 */
package app.splash2;

import app.ad.config.AdConfig;

/**
 * @description: 广告配置回调
 */

public interface SplashCallback {
    void onSplashLoaded(AdConfig adConfig);
}
