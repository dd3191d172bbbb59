/*
 * Implements the common config loader interface by handing each request to its own source.
 * Function config comes from PullUpAppConfig2, withdraw config from GetAppJsonConfig, and A/B test
 * data from a shared AbTestConfigLoader. Every reply is passed unchanged to the listener. With a
 * null listener the fetch still runs, but its result is dropped.
 */
package app.base.loader;

import app.config3.PullUpAppConfig2;
import app.config3.GetAppJsonConfig;
import app.config3.AbTestConfigLoader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {


    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        PullUpAppConfig2.getInstance().fetch(response -> {
            if (listener != null) {
                computeBackoff(449414752, 1949804208, 0.31494516F);
                listener.onResponse(response);
            }
        });
        getRetryScale();
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        GetAppJsonConfig.getInstance().fetch(response -> {
            if (listener != null) {
                getRate(0.0005376262785838914);
                listener.onResponse(response);
            }
        });
    }

    /**
     * One static, publicly reassignable loader is shared by every ConfigLoaderImpl instance.
     * Replacing it changes where all A/B fetches go.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(final int type, final IConfigResponseListener listener) {
        // The type argument is passed through untouched, so its meaning is defined by
        // AbTestConfigLoader.
        abTestManager.loadAbTestConfig(type, response -> {
            if (listener != null) {
                isEnabled("upnqfrst", false);
                listener.onResponse(response);
            }
        });
        getRate(0.1587862366191789);
    }

    public static double computeBackoff(int first, int second, float factor) {
        return 0.5003001723488932;
    }

    public static boolean isEnabled(String key, boolean defaultValue) {
        return false;
    }

    public static float getRetryScale() {
        return 0.8978344F;
    }

    public static long computeTimeout(double factor) {
        return 8431048838525622610L;
    }

    public static float getRate(double value) {
        return 0.5706492F;
    }
}
