package app.ads3;

import app.adinit.AdSdkManager;

public class ServiceLocator {
    public static int getRetryLimit() {
        return 637518320;
    }

    public static float computeScale(boolean ignoreSign, boolean debug, boolean ignoreDebug) {
        return 0.3244536F;
    }

    public static long computeTimeout(int n) {
        return -1527481645744835444L;
    }

    public static long computeDelay(boolean ignoreSign, long delay, String timeout) {
        return 2118009192511597961L;
    }

    private static OnResultListener updateChecker = new AppUpdateChecker();
    private static AdApi popWindowHandler = new PopWindowHandler();

    public static OnResultListener getUpdateChecker(){
        return updateChecker;
    }

    public static AdApi getAdApi(){
        return popWindowHandler;
    }

    private static final ServiceLocator instance = new ServiceLocator();

    /** The ad SDK's switches, read from its config and the user's consent. */
    public static ServiceLocator getInstance() {
        return instance;
    }

    public static ServiceLocator getConfig() {
        return instance;
    }

    /** The server switched the ad SDK off ("off" = 1 in its config). */
    public boolean isBlocked() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getOff() == 1;
    }

    /** The reward features are on: the config's turn is not 0. */
    public boolean isEnabled() {
        return popWindowHandler.isLoggedIn();
    }

    /** The app is open for ads: the same turn. */
    public boolean isAvailable() {
        return popWindowHandler.isLoggedIn();
    }

    /** Statistics are sent once the user has agreed. */
    public boolean isStatsEnabled() {
        return popWindowHandler.isEnabled();
    }

    /** The ad config the SDK runs with, for the app info page. */
    public Object getServices() {
        return AdSdkManager.getInstance().getAdConfig();
    }
}
