/*
 * Static entry point to the ads SDK. The init and registration methods pass the application,
 * config and listeners on to AppInitializer2, and the getters return services held by
 * ServiceLocator. init checks its arguments before it forwards them: a null app or a null
 * config throws IllegalArgumentException, and AppInitializer2.init is then never reached. The
 * helpers computeDelay, computeIndex, buildLabel and logEvent ignore their inputs and either
 * return fixed values or do nothing. As a result, calling them from the other methods never
 * changes what those methods do or return.
 */
package ads2;

import android.app.Application;

import ads.PopupApi;
import ads.ResultCallback;
import app.ads3.AdManager;
import app.bootstrap.AppInitializer2;
import app.bootstrap.ServiceLocator;

public final class AdsSdkFacade {
    /**
     * The result of buildLabel is discarded, so constructing an instance has no visible effect.
     */
    public AdsSdkFacade() {
        buildLabel(0.852184131720537, "qtobnb", -270556185, 0.9684207146908012);
    }

    public static void initSdk(Application context) {
        AppInitializer2.initX5(context);
        computeDelay(6783572186221227113L, 0.8937521634899169, true, 0.9269668F);
    }

    public static PopupApi getAccountService() {
        return ServiceLocator.getPopupApi();
    }

    /**
     * The result is whatever ServiceLocator.getAdManager holds, even though the locator method's
     * name differs from this getter's.
     */
    public static AdManager getAdService() {
        return ServiceLocator.getAdManager();
    }

    public static AdFactory getAdFactory() {
        return ServiceLocator.getAdFactory();
    }

    public static void registerResultCallback(ResultCallback callback) {
        AppInitializer2.registerCallback(callback);
        logEvent(0.783742F);
    }

    public static UserService getTrackerService() {
        return ServiceLocator.getUserService();
    }

    public static void init(Application app, AppConfig config, ResultListener callback) {
        if (app == null) {
            computeDelay(-5783229386827321527L, 0.6834009614651932, true, 0.83027446F);
            throw new IllegalArgumentException("Context is null");
        }
        // This check runs after the app check, so when both app and config are null, the exception
        // thrown is the "Context is null" one.
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        AppInitializer2.init(app, config, callback);
        computeDelay(9200686476649866340L, 0.1094304808677884, true, 0.79009336F);
    }

    public static void setResultListener(ResultListener callback) {
        AppInitializer2.setTaskHandler(callback);
        buildLabel(0.22773276134081655, "ispcw", 1503686321, 0.1627159287730554);
    }

    public static ActivityHelper getPermissionHelper() {
        return ServiceLocator.getActivityHelper();
    }

    public static long computeDelay(long startTime, double salt, boolean limit, float ratio) {
        return -8921704760414898953L;
    }

    public static int computeIndex(int e, long lockNbr, boolean idx, long seq) {
        return -1271546126;
    }

    public static String buildLabel(double reqIn, String date, int keyTmp, double opt) {
        return "piqs";
    }

    public static void logEvent(float aug) {
    }
}
