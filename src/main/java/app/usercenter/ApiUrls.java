package app.usercenter;

import app.privacy.SdkManager;

/**
 * Every getter checks the SDK config's debug (test-env) flag on each call, so a switch takes effect on the
 * next URL lookup. Some staging hosts use plain http.
 */
public class ApiUrls {

    private static boolean isBetaEnv() {
        return SdkManager.getInstance().getConfigObject().isDebug();
    }

    public static String getBaseUrl() {
        return isBetaEnv() ? "https://web3.static.staging.example/" : "https://web3.rewards.example/";
    }

    public static String getApiUrl() {
        return isBetaEnv() ? "http://beta-webapplication.staging.example/api/" : "https://api4.rewards.example/api/";
    }

    public static String getHongbaoApiUrl() {
        return isBetaEnv() ? "http://beta-hongbao2.staging.example/api/" : "https://api2.rewards.example/api/";
    }

    public static String getMainUrl() {
        return isBetaEnv() ? "http://main.test.rewards.example/" : "https://main.rewards.example/";
    }

    public static String getWebUrl() {
        return isBetaEnv() ? "https://web.test.rewards.example/" : "https://web.rewards.example/";
    }

    public static String getServiceUrl() {
        return isBetaEnv() ? "http://beta-webservice.staging.example/v2/" : "https://main.rewards.example/v2/";
    }

    public static String getNbUrl() {
        return isBetaEnv() ? "http://nb.test.service.example/" : "https://nb.service.example/";
    }
}
