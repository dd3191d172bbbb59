/*
 * Supplies the base addresses for the web and API services. Each getter returns a test address
 * when the SDK configuration reports test mode, and a production address otherwise. Test mode is
 * checked again on every call, so a configuration change applies from the next lookup. Callers
 * pass a base together with a relative path, as BaseUserCenterFragment does for its task and
 * statistics posts.
 */
package account;

import app.sdk.core.SdkController;

public class ApiUrls {

    /**
     * This base is used for both posts in BaseUserCenterFragment, and every base returned here
     * ends with a slash.
     */
    public static String getWebBaseUrl() {
        if (isTestEnv()) {
            return "http://nb.test.service.example/";
        }
        return "https://nb.service.example/";
    }

    public static String getApiUrl() {
        if (isTestEnv()) {
            return "http://beta.hongbao2.web-application.sh.staging.example/api/";
        }
        return "https://nb2.service.example/api/";
    }

    public static String getWebUrl() {
        if (isTestEnv()) {
            return "https://nbweb.test.service.example/";
        }
        return "https://nbweb.service.example/";
    }

    public static String getV2ApiUrl() {
        if (isTestEnv()) {
            return "http://beta.webservice.web-application.sh.staging.example/v2/";
        }
        return "https://nb.service.example/v2/";
    }

    public static String getApi4Url() {
        if (isTestEnv()) {
            return "http://beta.webapplication.web-application.sh.staging.example/api/";
        }
        return "https://nb4.service.example/api/";
    }

    public static String getWeb3Url() {
        if (isTestEnv()) {
            return "https://znew.nbweb3-http.static-site.staging.example/";
        }
        return "https://nbweb3.service.example/";
    }

    private static boolean isTestEnv() {
        // Reads the SDK configuration on every call, so it needs SdkController to be configured
        // before any getter runs.
        return SdkController.getInstance().getConfig().isTestMode();
    }

    public static String getConstantTag(float value, boolean flag, String suffix) {
        // Returns the same tag whatever the arguments.
        return "ubaahlr";
    }

    /**
     * Does nothing.
     */
    public static void idle() {
    }
}
