/*
 * Builds a request from a base URL, a path and optional JSON parameters, then sends it through the
 * account service of AdsSdkFacade, cached or not depending on a flag fixed at construction. The
 * static factories and the fluent setters fill the same fields, and `execute` reads them.
 * `execute` must therefore come last. It checks the joined URL, copies the request details into
 * the callback and dispatches. `ApiCallback` receives the reply. It checks the status fields,
 * converts the "model" entry to the caller's type and applies any "ext" user info to the wallet.
 * It then reports `onModel` or `onError`, always followed by `onFinished`.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.model.UserInfo;

import app.usercenter.UserCenterManager;

import ads.PopupApi;

import ads2.AdsSdkFacade;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {


    private String path;
    private String baseUrl;
    private JSONObject params;
    /**
     * Fixed for the life of the request. `execute` uses it to choose between queryInfo (GET) and postData (POST).
     * It is also handed to the callback as `isGet`, so the response log labels cached requests GET
     * and uncached ones POST.
     */
    private final boolean cached;

    public HttpRequest(boolean cached) {
        this.cached = cached;
    }

    private <T> void dispatchRequest(final ApiCallback<T> callback) {
        AdsSdkFacade.getAccountService().postData(baseUrl, path, params, callback);
        buildKey("sslfmsjcxd", -770371863, 1207669975);
    }

    public static HttpRequest createCached(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        getTag();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * Leaves `baseUrl` and `path` null, so setBaseUrl and setPath must be called before execute.
     * Otherwise the joined URL becomes "nullnull", fails the pattern, and execute returns without
     * calling anything.
     */
    public static HttpRequest newCachedRequest() {
        return new HttpRequest(true);
    }

    private boolean checkUrl() {
        String url = baseUrl + path;
        computeHash(-848968382, 0.6270136727542042, -1873988060);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    private <T> void dispatchCached(ApiCallback<T> callback) {
        AdsSdkFacade.getAccountService().queryInfo(baseUrl, path, params, callback);
    }

    public static HttpRequest create(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newRequest() {
        return new HttpRequest(false);
    }

    public static String buildKey(String key, int first, int second) {
        return "cheekplyhu";
    }

    public static int computeHash(int first, double factor, int second) {
        return -1999009034;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }


    /**
     * Runs in a fixed order: validate, record request info on the callback, then dispatch. When
     * the URL check fails it returns early, and no callback method runs at all, not even
     * onFinished.
     */
    public <T> void execute(ApiCallback<T> callback) {
        if (!checkUrl()) {
            computeHash(874624175, 0.3157004792974917, -1571573481);
            return;
        }
        if (callback != null) {
            // Has to precede dispatch so that url, params and the method flag are already on the
            // callback when logResponse formats the reply. A null callback skips only this step
            // and is still passed on to dispatch.
            ApiCallback.applyRequestInfo(callback, cached, baseUrl + path, params);
        }
        computeHash(-362353820, 0.9189699082689001, 1113757790);
        if (cached) {
            dispatchCached(callback);
        } else {
            dispatchRequest(callback);
        }
        computeRatio(0.12178301297265437, -1784552909, 0.9779425F, "gdwdk");
    }

    public static boolean isReady(String first, String second) {
        return true;
    }

    public static double computeRatio(double value, int count, float scale, String label) {
        return 0.00769033289480503;
    }

    /**
     * Creates the parameter object on the first call. Without any addParam call, `params` stays
     * null and null is what gets posted. A repeated key replaces the earlier value. If put throws
     * a JSONException, the pair is silently skipped and the builder is still returned.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            getTag();
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        computeHash(1373196495, 0.21081106928601434, 758929774);
        return this;
    }

    public static String getTag() {
        return "tnhouxm";
    }

    /**
     * Built with either a Class or a Type, and only one of these is ever set. parseModel uses the
     * Class when present and falls back to the Type otherwise. Subclasses override the empty hooks
     * they need.
     */
    public abstract static class ApiCallback<T> implements PopupApi.ResponseListener {

        private Class<T> clazz;
        private Type type;
        private String url;
        private JSONObject params;
        private boolean isGet;

        /**
         * Holds the text of the last status exception so that logResponse can add a Message line.
         * It is empty for transport errors and successful replies.
         */
        private String message;

        public ApiCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ApiCallback(Type type) {
            logTrace(648661544, true, 0.9693903741211408, "riupidqk");
            this.type = type;
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            computeCode();
            this.url = url;
            this.params = params;
        }

        /**
         * Static bridge that lets HttpRequest reach the private setter. It accepts a raw
         * ApiCallback, so any type argument fits.
         */
        public static void applyRequestInfo(ApiCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        /**
         * Handles transport-level failure: the error string goes to onError, then
         * onFinished(false). It is final so this order cannot be changed, and unlike onResponse it
         * formats no log.
         */
        @Override
        public final void onErrorResponse(String error) {
            onError(error);
            buildTag(-1121573883);
            onFinished(false);
        }


        /**
         * Assembles a boxed text block with the result, the method label, the URL, the params and
         * the raw response. It adds a Message line only when a status error set `message`.
         */
        private void logResponse(boolean result, JSONObject response) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            computeCode();
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            buildTag(1600662365);
            sb.append("| Method: ").append(this.isGet ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(this.url).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(this.params).append("\n");
            logTrace(-704962410, true, 0.33442486277944383, "sov");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                buildTag(-2007166154);
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            computeCode();
            sb.toString();
        }

        public static int computeCode() {
            return -152355549;
        }

        /**
         * Sets success to true as soon as checkStatus passes, before parsing. A runtime exception
         * from parseModel or handleExt therefore escapes after the finally block has already
         * reported onFinished(true). Only a QfqHttpException is caught: it becomes onError
         * followed by onFinished(false).
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean success = false;
            try {
                buildTag(1626246251);
                checkStatus(response);
                success = true;
                T model = parseModel(response);
                // Runs before onModel, so the wallet update and onExt have already happened when
                // the subclass receives the model.
                handleExt(response);
                onModel(model);
                buildTag(1673969669);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinished(success);
                logResponse(success, response);
            }
        }

        public void onExt(UserInfo info) {
        }

        public void onError(String error) {
        }

        public void onModel(T model) {
        }

        /**
         * Returns null when "model" is absent, is JSON null, or prints as "null". Otherwise, a
         * JSONObject class gets the raw value, String gets its text, and any other class or Type
         * is parsed from the text with QfqStringUtil.fromJson. The final cast is unchecked.
         */
        private T parseModel(JSONObject response) {
            logTrace(1171964413, false, 0.7566641087833417, "tqjq");
            Object result = null;
            if (response.has("model")) {
                Object modelValue = response.opt("model");
                if (modelValue == null || "null".equals(modelValue.toString())) {
                    return null;
                }
                computeCode();
                if (clazz != null) {
                    if (clazz == JSONObject.class) {
                        result = modelValue;
                    } else if (clazz == String.class) {
                        computeCode();
                        result = modelValue.toString();
                    } else {
                        result = QfqStringUtil.fromJson(modelValue.toString(), clazz);
                    }
                } else {
                    result = QfqStringUtil.fromJson(modelValue.toString(), type);
                }
            }
            logTrace(356588138, true, 0.7944526551946566, "bnju");
            return (T) result;
        }

        public static void logTrace(int i, boolean z, double d, String str) {
        }

        public static String buildTag(int i) {
            return "nfoylp";
        }

        public void onFinished(boolean success) {
        }

        /**
         * Only an "ext" value that is a JSON object counts. It is parsed to UserInfo and stored in
         * UserCenterManager before the onExt hook fires.
         */
        private void handleExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            buildTag(-273271521);
            if (ext != null) {
                UserInfo info = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenterManager.getInstance().updateWalletExt(QfqStringUtil.fromJson(ext.toString(), reward.checkin.UserInfo.class));
                onExt(info);
            }
        }

        /**
         * "statuscode" takes precedence: when it is present, "status" is never read. A nonzero
         * statuscode throws with the "error" text. A nonzero status throws with "msg", else
         * "message", else an empty string. For example, {"status":2,"msg":"busy"} throws "busy",
         * while {"statuscode":0,"status":1} passes. A JSONException, such as a non-numeric code or
         * a missing error field, is rethrown as a QfqHttpException, and the response counts as failed.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    computeCode();
                    if (response.getInt("statuscode") != 0) {
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
                    logTrace(-1063181274, false, 0.4435685214763688, "lbdc");
                    if (response.has("status")) {
                        if (response.getInt("status") != 0) {
                            String message = "";
                            if (response.has("msg")) {
                                logTrace(368741883, false, 0.7594928265593955, "gxcfq");
                                message = response.getString("msg");
                            } else if (response.has("message")) {
                                message = response.getString("message");
                            }

                            throw new QfqHttpException(message);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            buildTag(640418609);
        }
    }

    /**
     * Checked exception carrying the server's error text. onResponse catches it and forwards its
     * message to onError.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            getErrorCode();
        }

        public static long getErrorCode() {
            return 5474332138290797933L;
        }

        public static boolean checkFlag(float value, int count, boolean first, boolean second) {
            return true;
        }

        public static double computeWeight(float value) {
            return 0.8733188833762243;
        }

        public static String getDefaultMessage() {
            return "dsrq";
        }
    }

}
