package config;

import app.config2.AdLoader;

/**
 * Holds the loading-view factory that the ad SDK registers once its config has arrived.
 */
public class ConfigLoader {

    private static AdLoader.ViewFactory loadingViewFactory;

    public static void setLoadingViewFactory(AdLoader.ViewFactory factory) {
        loadingViewFactory = factory;
    }
}
