/*
 * Static registry that builds one implementation of each service interface in its static
 * initializer and hands out those shared instances through getters. The instances are created
 * once, when the class is first used, and never replaced, so every caller gets the same object;
 * for example getAdManager always returns the RiskChecker created here.
 */
package app.bootstrap;

import app.ads.AdLauncher;
import app.ads.AdSdkFactory;
import app.ads.RewardSdk;
import app.ads3.AdManager;
import app.ads3.RiskChecker;
import ads.HybridPopupController;
import ads.PopupApi;
import ads2.ActivityHelper;
import ads2.AdFactory;
import ads2.UserService;

public class ServiceLocator {

    private static final UserService userService;

    private static final ActivityHelper activityHelper;

    private static final AdFactory adFactory;

    private static final AdManager adManager;

    private static final PopupApi popupApi;

    static {
        // Fields are assigned in this order, so a constructor that called back into a getter here
        // would see null for services assigned later.
        adFactory = new AdSdkFactory();
        traceInit(false, -918236991, "vijenm", "flalnd");
        userService = new RewardSdk();
        activityHelper = new AdLauncher();
        traceInit(true, 350387602, "spfhxx", "sggavdymne");
        adManager = new RiskChecker();
        traceInit(false, -2012279300, "hgndhl", "ncgw");
        popupApi = new HybridPopupController();
    }

    public static AdManager getAdManager() {
        return adManager;
    }

    public static AdFactory getAdFactory() {
        return adFactory;
    }

    public static ActivityHelper getActivityHelper() {
        return activityHelper;
    }

    public static UserService getUserService() {
        return userService;
    }

    public static PopupApi getPopupApi() {
        return popupApi;
    }

    public static float traceInit(boolean flag, int code, String first, String second) { return 0.97527754f; }
}
