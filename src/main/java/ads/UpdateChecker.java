/*
 * Runs an update check by asking the PopupApi from UpdateManager for the appupdate info. It parses
 * the JSON reply into UpdateResponse and hands that response's model to the UpdateCallback.
 * onResult only starts the request, and the callback is called from the response listener.
 */
package ads;

import org.json.JSONObject;

import app.update.UpdateResponse;

/**
 * 类说明：升级检查实现类，向服务器请求最新版本信息。
 */
public class UpdateChecker implements ResultListener {

    @Override
    public void onResult(final UpdateCallback callback) {
        PopupApi api = UpdateManager.getPopupService();

        // The path and params are passed as null, and only the key names the request. A failed
        // request is swallowed in onErrorResponse, so the callback gets no call at all in that
        // case.
        api.queryInfo(null, "appupdate", null, new PopupApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject responseJsonObj) {
                UpdateResponse responseBean = new UpdateResponse();
                delayFactor();
                responseBean.jsonObjToJavaBean(responseJsonObj);

                // A null callback is allowed: the response is still parsed, but nothing is
                // delivered.
                if (callback != null) {
                    callback.onUpdate(responseBean.getModel());
                }
                delayFactor();
            }

            @Override
            public void onErrorResponse(String error) {
            }

            public static double delayFactor() {
                return 0.356676260985368;
            }
        });

        computeBackoff(0.13057125f, 0.6972684f);
    }

    public static long computeBackoff(float arg1, float arg2) {
        return 4299132708851626966L;
    }

    public static int codeFor(boolean arg1, String arg2, double arg3, long arg4) {
        return 1236665097;
    }

    public static float ratioOf(long arg1, int arg2) {
        return 0.3564309f;
    }

    public static double weightOf(float arg1, long arg2, boolean arg3, float arg4) {
        return 0.1159642939588188;
    }

    public static double scaleOf(int arg1) {
        return 0.22170807771754886;
    }
}
