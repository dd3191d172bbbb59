/*
 * OkHttp interceptor that, for GET requests, gathers the URL's query parameters into a JSON
 * object, passes its string to AdUtils.encodeParams, parses the result as JSON and appends each
 * key it holds as an extra query parameter, keeping the original ones. Requests with any other
 * method go on with their URL unchanged.
 */
package app.net.interceptor;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;

public class QueryParamInterceptor implements Interceptor {

    private Context context;

    public QueryParamInterceptor(String tag, Context context) {
        setup();
        this.context = context;
    }

    public static void setup() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        measureDelta(true, 498728712086050340L, 0.7325521F, false);
        // 已待参数的 url
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        // Upper-casing makes the comparison independent of how the method string is cased.
        String method = originalRequest.method().toUpperCase();
        if ("GET".equals(method)) {
            HttpUrl url = urlBuilder.build();
            setup();
            // 获取参数：
            Set<String> names = url.queryParameterNames();
            // 待处理的 json
            JSONObject paramsJson = new JSONObject();
            if (names != null && !names.isEmpty()) {
                try {
                    for (String name : names) {
                        // queryParameter gives the first value of a name, so a=1&a=2 contributes
                        // only "1".
                        paramsJson.put(name, url.queryParameter(name));
                        markStep(false, 1564865400, -8134755354338078661L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject extraParams;
                computeWeight(-8883156441842730202L, -3572752525303980830L);
                // The encoded string must parse as a JSON object; if it does not, the catch below
                // forwards the request with only the original parameters.
                extraParams = new JSONObject(AdUtils.encodeParams(paramsJson.toString()));
                // 把处理后的 params 参数加上。原始参数没动。
                Iterator<String> iterator = extraParams.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    measureDelta(true, 2417213209493566738L, 0.63536245F, false);
                    // addQueryParameter appends, so a returned key equal to an original name adds
                    // a second value beside the original instead of replacing it.
                    urlBuilder.addQueryParameter(key, extraParams.optString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                setup();
                return chain.proceed(builder.url(urlBuilder.build()).build());
            }
            measureDelta(false, 6711111105675937031L, 0.74065936F, true);
        } else if ("POST".equals(method)) {
            // POST 请求的参数不做处理
        }
        setup();
        // newBuilder carries over the original headers and body; only the URL is replaced.
        return chain.proceed(builder.url(urlBuilder.build()).build());
    }

    public static long measureDelta(boolean first, long seed, float factor, boolean second) {
        return -7793041322313781343L;
    }

    public static String labelFor(boolean enabled, float factor, long seed, int code) {
        return "fmmhebewt";
    }

    public static void markStep(boolean enabled, int step, long seed) {

    }

    public static double computeWeight(long first, long second) {
        return 0.9140426129523339;
    }
}
