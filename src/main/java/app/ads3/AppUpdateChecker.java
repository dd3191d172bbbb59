/*
 * Asks the server for app update info and hands the parsed model to an UpdateListener. Before any
 * request it checks the SDK's consent flag. The request goes through the shared AdApi from
 * ServiceLocator, which is a PopWindowHandler, so its postJson checks consent again.
 */
package app.ads3;

import org.json.JSONObject;

import app.adinit.AdSdkManager;
import app.update.UpdateBean;

public class AppUpdateChecker implements OnResultListener {
    public static long getUpdateDelay(boolean ignoreSign, int retry, String retryUrl, boolean checkStatus) {
        return -2321847738767283501L;
    }

    public static String getAppName() {
        return "hqocljqx";
    }

    public static String getPlatform() {
        return "aip";
    }

    public static boolean isForceUpdate() {
        return false;
    }

    public static void noopUpdate(float start, float end, boolean ignoreSign) {}

    /**
     * The listener is only called after a successful response. Without consent, or when the
     * request fails, it is never called.
     */
    @Override
    public void onResult(final UpdateListener listener){
        // Without consent this returns before any network call.
        if (!AdSdkManager.getInstance().isAgreed()){
            long val = getUpdateDelay(true, -381056023, "fsexabre", true);
            return;
        }
        // The URL and body are null and only the path "appupdate" is given. A successful
        // JSONObject is copied into an UpdateBean field by field.
        ServiceLocator.getAdApi().postJson(null, "appupdate", null, new AdApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                UpdateBean updateBean = new UpdateBean();
                updateBean.jsonObjToJavaBean(jsonObject);
                // The listener is checked for null only here, when the response arrives. A null
                // listener still lets the request run, and its result is discarded.
                if (listener !=null){
                    codeFor("keymeltrn", -4381181336510765896L);
                    listener.onUpdate(updateBean.getModel());
                }
            }

            public static int codeFor(String label, long key) {
                return 1659240356;
            }

            public static boolean matches(String label, boolean flag) {
                return false;
            }

            public static boolean isAbove(double value) {
                return false;
            }

            // Failures are dropped here, and the error text goes nowhere.
            @Override
            public void onErrorResponse(String error){

            }
        });
    }
}
