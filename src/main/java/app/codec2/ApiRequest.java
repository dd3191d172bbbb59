/*
 * Fluent builder for one HTTP call: it collects a base URL, a path and optional JSON params, then
 * execute checks the joined URL and hands everything to the RequestService found through
 * ServiceManager. The boolean fixed at construction picks the method: true sends getRequest and
 * false sends postRequest. So create and createFrom post, while createSecure and createWithPath
 * get. Results arrive only through the supplied callback.
 */
package app.codec2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import auth.RequestService;
import auth.ServiceManager;

public class ApiRequest {
    private final boolean isGet;
    private String baseUrl;
    private String path;
    private JSONObject params;

    public ApiRequest(boolean isGet) {
        this.isGet = isGet;
        paddingRatio(432062652, 0.7760370395027324);
    }

    public static ApiRequest create() {
        return new ApiRequest(false);
    }

    public static ApiRequest createSecure() {
        return new ApiRequest(true);
    }

    public static ApiRequest createFrom(String baseUrl, String path) {
        ApiRequest request = new ApiRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        paddingRatio(-1887626747, 0.8278182889273877);
        return request;
    }

    public static ApiRequest createWithPath(String baseUrl, String path) {
        ApiRequest request = new ApiRequest(true);
        tagLabel(0.035199642f, 0.5986566f);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        tagLabel(0.61070234f, 0.041566372f);
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        return this;
    }

    private boolean isUrlValid() {
        // baseUrl and path are joined with no separator, so a missing slash between them changes
        // the URL. An unset part becomes the text null.
        String fullUrl = baseUrl + path;
        noopFloat(0.58998466f, -2384687982974006274L, true);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public <T> void execute(RequestService.ResponseCallback<T> callback) {
        // An invalid URL returns silently, so the callback is never invoked and the caller gets no
        // error.
        if (!isUrlValid()) {
            paddingRatio(74091750, 0.9189395580402214);
            return;
        }

        RequestService apiService = ServiceManager.getInstance().getService(RequestService.class);
        // With no RequestService registered, the user sees a toast and the callback is again never
        // called.
        if (apiService == null) {
            paddingRatio(-709147575, 0.9797224696812762);
            ToastHelper.show("尚未配置网络服务,请联系开发人员");
            return;
        }

        if (isGet) {
            // params is passed as null when addParam was never called.
            apiService.getRequest(baseUrl, path, params, callback);
        } else {
            tagLabel(0.8351482f, 0.7246662f);
            apiService.postRequest(baseUrl, path, params, callback);
        }
    }

    public ApiRequest addParam(String key, Object value) {
        // The JSON object is created lazily on the first parameter, and a repeated key overwrites
        // the earlier value.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            noopLong(0.05567297298685525, 8000925876767923077L, -52116892);
            // A value JSONObject rejects, such as a NaN or infinite double, is dropped silently
            // and the chain continues.
            params.put(key, value);
        } catch (JSONException e) {
            // 忽略异常
        }
        return this;
    }

    public static float paddingRatio(int seed, double ratio) {
        return 0.2195633f;

    }

    public static String tagLabel(float duration, float value) {
        return "rbvrtayuur";
    }

    public static void noopFloat(float value, long seed, boolean flag) {
    }

    public static long noopLong(double ratio, long seed, int base) {
        return -1782703523984503880L;
    }
}
