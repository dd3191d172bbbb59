/*
 * Builds a request from a base URL, a path and optional JSON parameters, then hands it with a
 * ResponseHandler to the ad SDK's config API. execute checks the joined URL first. If it is
 * invalid, execute returns without sending and without calling the handler. Before sending, the
 * handler receives the method, full URL and parameters, which it uses only for its response log.
 * The handler turns each JSON reply into a status check, a parsed model, an optional UserInfo
 * update, and success, failure and finish callbacks.
 */
package net.rentarex;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import reward.checkin.UserInfo;

import app.usercenter.UserCenterManager;

import ads.AdSdk;

import app.ads3.AdApi;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction; it decides which config API call execute uses.
     */
    private final boolean isGet;
    private String baseUrl;
    private String path;
    /**
     * Stays null until addParam is first called, so a request without parameters sends null.
     */
    private JSONObject params;

    /**
     * Shortcut for newGet followed by setting both URL parts; post does the same for POST.
     */
    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest request = newGet();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest post(String baseUrl, String path) {
        HttpRequest request = newPost();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    /**
     * Carries the server's error text from checkStatus to onResponse, where it becomes the
     * onFailure message.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String msg) {
            super(msg);
        }
    }

    /**
     * The callbacks are empty by default, so subclasses override only what they need. The
     * constructor used sets either responseClass or responseType, and parseModel checks
     * responseClass first.
     */
    public static abstract class ResponseHandler<T> implements AdApi.ResponseListener {

        public void onSuccess(T response) {
        }

        public void onFailure(String msg) {
        }

        /**
         * In onResponse this runs after onSuccess or onFailure. In onErrorResponse it runs after
         * onFailure with false.
         */
        public void onFinish(boolean success) {
            //可能成功，可能失败
        }

        /**
         * Runs only when the status check passes and the reply has an ext object. It runs after
         * updateWalletExt and before onSuccess.
         */
        public void onExtra(UserInfo info) {
            // 如果服务器返回了 UserInfo，回调
        }

        private Class<T> responseClass;
        private Type responseType;

        /**
         * isGet, url and params are filled through initRequest from execute, and only logResponse
         * reads them.
         */
        private boolean isGet;

        private String url;
        private JSONObject params;

        public ResponseHandler(Class<T> cls) {
            responseClass = cls;
        }

        public ResponseHandler(Type type) {
            responseType = type;
        }

        public static void initRequest(ResponseHandler handler, boolean isGet, String url, JSONObject params) {
            handler.setRequestInfo(isGet, url, params);
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        /**
         * Holds the text of the last failure seen by onResponse; a later success does not clear
         * it.
         */
        private String message;

        @Override
        public void onResponse(JSONObject json) {
            // only a failed status check marks the result as unsuccessful
            boolean success = false;
            // Status is checked before parsing, so an error reply never reaches parseModel or
            // handleExtra. onFinish and logging sit in finally, so they run whether the check
            // passed or not.
            try {
                checkStatus(json);
                // success becomes true as soon as the status check passes, before the model is
                // parsed.
                success = true;
                T model = parseModel(json);
                handleExtra(json);

                onSuccess(model);
            } catch (QfqHttpException e) {
                success = false;
                message = e.getMessage();
                onFailure(message);
            } finally {
                onFinish(success);
                logResponse(success, json);
            }
        }

        /**
         * Two reply shapes are accepted. A nonzero statuscode fails with the error field.
         * Otherwise a nonzero status fails with msg, then message, then empty text. A reply with
         * neither key passes. For example {"status":3,"message":"x"} fails with x, while
         * {"statuscode":0} passes. A missing or non-numeric field raises JSONException, which is
         * rethrown as QfqHttpException.
         */
        private void checkStatus(JSONObject json) throws QfqHttpException {
            try {
                if (json.has("statuscode")) {
                    int statusCode = json.getInt("statuscode");
                    if (statusCode != 0) {
                        String msg = json.getString("error");
                        throw new QfqHttpException(msg);
                    }

                } else if (json.has("status")) {
                    int status = json.getInt("status");
                    if (status != 0) {
                        String msg = "";
                        if (json.has("msg")) {
                            msg = json.getString("msg");
                        } else if (json.has("message")) {
                            msg = json.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }

            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * Returns null when model is absent, JSON null or the text "null". A JSONObject target
         * gets the raw value and a String target gets its text form. Any other class, or the Type
         * from the second constructor, is read from the value's text by QfqStringUtil.fromJson.
         */
        private T parseModel(JSONObject json) {
            T model = null;
            if (json.has("model")) {
                Object modelValue = json.opt("model");
                // JSONObject.NULL also prints as "null", so a JSON null is caught here as well.
                if (modelValue == null || "null".equals(modelValue.toString())) {
                    return null; // server 端可能返回 "model": "null"
                }
                if (responseClass != null) {
                    if (responseClass == JSONObject.class) {
                        model = (T) modelValue;
                    } else if (responseClass == String.class) {
                        model = (T) modelValue.toString();
                    } else {
                        model = QfqStringUtil.fromJson(modelValue.toString(), responseClass);
                    }
                } else {
                    model = QfqStringUtil.fromJson(modelValue.toString(), responseType);
                }
            }
            return model;
        }

        /**
         * Calls UserCenterManager.updateWalletExt with the parsed UserInfo before onExtra is
         * called.
         */
        private void handleExtra(JSONObject json) {
            // 返回数据里带有 UserInfo
            JSONObject jsonExt = json.optJSONObject("ext");
            if (jsonExt != null) {
                UserInfo ext = QfqStringUtil.fromJson(jsonExt.toString(), UserInfo.class);
                UserCenterManager.getInstance().updateWalletExt(ext);
                onExtra(ext);
            }
        }

        private void logResponse(boolean success, JSONObject json) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response" + "\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------" + "\n");
            sb.append("|" + "\n");
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|" + "\n");
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            sb.append("|" + "\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|" + "\n");
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|" + "\n");
            sb.append("| Response: ").append(json).append("\n");
            sb.append("|" + "\n");

            // The message line appears only once a failure has set message.
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|" + "\n");
            }

            sb.append("└-------------------------------------------------------------------------------------------------------" + "\n");

            sb.toString();
        }

        /**
         * Final, so subclasses see network errors only through onFailure and onFinish(false). No
         * status check, parsing or log happens here, and message stays unchanged.
         */
        @Override
        public final void onErrorResponse(String response) {
            //网络出错
            onFailure(response);
            onFinish(false);
        }
    }

    /**
     * Joins the two parts exactly as given: no slash is inserted, and a null part becomes the text
     * "null" in the checked string.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Both senders pass the same base URL, path, parameters and handler; only the config API
     * method differs.
     */
    private <T> void sendGet(ResponseHandler<T> handler) {
        AdSdk.getConfigApi().postJson(baseUrl, path, params, handler);
    }

    private <T> void sendPost(ResponseHandler<T> handler) {
        AdSdk.getConfigApi().postRequest(baseUrl, path, params, handler);
    }

    /**
     * Creates params on first use and returns this for chaining. A repeated key replaces the
     * earlier value. A JSONException from put, such as for a NaN or infinite number, silently
     * drops that pair.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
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
     * An invalid URL ends here with no callback at all, so onFinish never runs. A null handler
     * skips the request-info setup but is still passed to the sender.
     */
    public <T> void execute(ResponseHandler<T> handler) {
        if (!isValidUrl()) {
            return;
        }
        if (handler != null) {
            ResponseHandler.initRequest(handler, isGet, baseUrl + path, params);
        }
        if (isGet) {
            sendGet(handler);
        } else {
            sendPost(handler);
        }
    }

}
