package app.ads2;

/**
 * Holder of the ad SDK's state under the name the slot pickers and reward managers use:
 * AppConfig.AdSdkManager.getInstance() is the running SDK's AdSdkManager.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static final class AdSdkManager {

        private AdSdkManager() {
        }

        public static app.adinit.AdSdkManager getInstance() {
            return app.adinit.AdSdkManager.getInstance();
        }
    }
}
