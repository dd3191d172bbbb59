package app.base.sdk.loader;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 配置接口
 */
public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {
    /**
     * One shared AbTestManager serves every fetchAbTestData call. It is public and not final, so
     * it can be replaced.
     */
    public static AbTestManager abTestManager = new AbTestManager();
    @Override
    public void fetchAbTestData(int abType, IConfigResponseListener callback) {
        // abType is passed on unchanged. A null callback is allowed, and the fetched data is then
        // discarded.
        abTestManager.fetchAbTest(abType, jsonObject -> {
            if (callback != null){
                callback.onResponse(jsonObject);
            }
        });
    }
    @Override
    public void fetchFunctionConfigData(IConfigResponseListener callback) {
        // Function and withdraw configs come from their managers' singletons, not from a field in
        // this class.
        FunctionConfigManager.getInstance().fetchConfig(jsonObject -> {
            if (callback != null){
                callback.onResponse(jsonObject);
            }
        });
    }
    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener callback) {
        WithdrawConfigManager.getInstance().fetchConfig(jsonObject -> {
            if (callback != null){
                callback.onResponse(jsonObject);
            }
        });
    }
}
