package config;

import app.config2.AdLoader;

/**
 * Holds the factory of the app's loading-status views, set once the ad config has loaded.
 */
public class ConfigLoader {

    private static AdLoader.ViewFactory loadingViewFactory;

    public static void setLoadingViewFactory(AdLoader.ViewFactory factory) {
        loadingViewFactory = factory;
    }
}
