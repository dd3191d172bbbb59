package app.base.sdk.loader;

import app.config3.AbTestConfigLoader;
import app.config3.GetAppJsonConfig;
import app.config3.PullUpAppConfig2;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 配置接口
 */
public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {
    /**
     * One shared AbTestConfigLoader serves every fetchAbTestData call. It is public and not final, so
     * it can be replaced.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();
    @Override
    public void fetchAbTestData(int abType, IConfigResponseListener callback) {
        // abType is passed on unchanged. A null callback is allowed, and the fetched data is then
        // discarded.
        abTestManager.loadAbTestConfig(abType, jsonObject -> {
            if (callback != null){
                callback.onResponse(jsonObject);
            }
        });
    }
    @Override
    public void fetchFunctionConfigData(IConfigResponseListener callback) {
        // Function and withdraw configs come from their loaders' singletons, not from a field in
        // this class.
        PullUpAppConfig2.getInstance().fetch(jsonObject -> {
            if (callback != null){
                callback.onResponse(jsonObject);
            }
        });
    }
    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener callback) {
        GetAppJsonConfig.getInstance().fetch(jsonObject -> {
            if (callback != null){
                callback.onResponse(jsonObject);
            }
        });
    }
}
