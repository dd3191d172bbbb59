package adconfig;

import config.AppConfigManager;

/**
 * Tells an ad screen, once the app config is at hand, whether feeds show as native feeds (the
 * config's "isNativefeed"); without a config they show as plain feeds.
 */
public class AdSwitchManager {

    private static final AdSwitchManager INSTANCE = new AdSwitchManager();

    public interface Callback {
        void onReady(boolean nativeFeed);
    }

    public static AdSwitchManager instance() {
        return INSTANCE;
    }

    public void whenReady(Callback callback) {
        AppConfigManager.getInstance().requestConfig(
                config -> callback.onReady(config != null && config.optBoolean("isNativefeed")));
    }
}
