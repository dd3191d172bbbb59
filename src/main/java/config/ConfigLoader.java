package config;

import app.config2.AdLoader;

/**
 * Holds the app-wide factory of loading-state views, registered once the ad config has loaded.
 */
public final class ConfigLoader {

    private static AdLoader.ViewFactory loadingViewFactory;

    private ConfigLoader() {
    }

    public static void setLoadingViewFactory(AdLoader.ViewFactory factory) {
        loadingViewFactory = factory;
    }

    public static AdLoader.ViewFactory getLoadingViewFactory() {
        return loadingViewFactory;
    }
}
