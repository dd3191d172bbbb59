/*
 * Builds signed HTTP requests for a remote service and hands them to one shared request queue.
 * Each public method fills a JSONObject and lets SignUtils add signing data to it in place.
 * GET-style calls then encode the pairs into a query string, while posted calls serialize the
 * body, encrypting it with AesUtil when isExternalUrl holds for the base address. Base addresses
 * switch between test and production hosts according to AdSdkManager's appInfo, read on every
 * call. The eager singleton needs AdSdkManager to hold a context before the class is first used,
 * and results arrive only through the caller's listeners.
 */
package app.net2;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.app.core.network.error.RequestError;
import sdk.lib.core.module.ads.DeviceSecurityInfo;
import ads.entity.AdActionJson;
import ads.entity.DeviceOaidJson;
import ad.config.model.event.CustomSensorsEvent;

import net.http.HttpClientFactory;
import net.http.HttpRequest;

import net.rentarex.RequestQueue;
import net.rentarex.Response2;

import app.adinit.AdSdkManager;

import app.ads4.AesUtil;
import app.ads.AppUtils;
import app.ads4.JsonUtil;
import app.ads.PrefsUtils;
import app.ads4.SignUtils;

public class ApiClient {
    /**
     * Created when the class loads, so the constructor's context lookup runs on first access to
     * ApiClient, not on the first request.
     */
    private static ApiClient instance = new ApiClient();
    private RequestQueue requestQueue;

    public static ApiClient getInstance() {
        return instance;
    }

    private ApiClient() {
        logStep("ooxmnpj", false);
        requestQueue = HttpClientFactory.create(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    /**
     * Test mode applies only when appInfo is non-null and isTest is true, and a missing
     * config falls back to production; all three URL getters use this rule and differ only in
     * path.
     */
    private String getApiUrl() {
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTest()) {
            logValue(0.6153933033349673, 4426658606483101094L, 0.69915474438252);
            return "http://nb.test.service.example/v1/";
        } else {
            return "https://nb.service.example/v1/";
        }
    }

    private String getHostUrl() {
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTest()) {
            return "http://nb.test.service.example/";
        } else {
            return "https://nb.service.example/";
        }
    }

    private String getHomeUrl() {
        String url;
        logMessage("fjhqllojjp", -189992793);
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTest()) {
            url = "http://nb.test.service.example/home/";
        } else {
            url = "https://nb.service.example/home/";
        }
        traceStep();
        return url;
    }

    /**
     * Returns false for an empty url and for hosts containing one of the listed names,
     * true otherwise (also when the url is malformed).
     */
    public boolean isExternalUrl(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            logValue(0.9458875580659737, -1015892439154396878L, 0.4930272792825744);
            return false;
        }
        // Matching uses contains on the host, so a host holding any of these strings anywhere
        // counts as internal. The api, host and event hosts contain none of them, so isExternalUrl
        // returns true for them and bodies posted there are encrypted.
        List<String> normalHost = Arrays.asList("nb3", "mini-game.partner.example", "nb2");
        try {
            logValue(0.8180380472706442, 6019638341736463771L, 0.3504365975354953);
            URL url = new URL(urlStr);
            String host = url.getHost();
            for (int i = 0; i < normalHost.size(); i++) {
                if (host.contains(normalHost.get(i))) {
                    traceStep();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            // Malformed input counts as external, so callers that encrypt on true will encrypt it.
            e.printStackTrace();
            return true;
        }
        logMessage("eecmhg", -365307108);
        return true;
    }

    /**
     * Fetches the app-off notice; request errors are ignored.
     *
     * @param responseListener success callback.
     */
    public void fetchAppOffNotice(Response2.ResponseListener<JSONObject> responseListener) {
        // The null params become an empty signed object inside sendGet, so the query carries only
        // the signing pairs, and the caller's listener runs only on success.
        ApiClient.getInstance().sendGet(getHostUrl(),"Home/AppOffNoticeWeb", null, responseListener, new Response2.ErrorListener() {
            public static double getRate(String param, boolean b) {
                return 0.9479216472574508;
            }

            public static boolean isMatched(String param, boolean b) {
                return false;
            }

            public static float getWeight(int i, String param, long l) {
                return 0.98000574F;
            }

            public static boolean isAllowed(long i, long l1, float v, boolean b1) {
                return false;
            }

            public static boolean checkThreshold(float v, double v1, long l, int i1) {
                return false;
            }

            @Override
            public void onError(RequestError error) {
            }
        });
        logValue(0.7255258528520003, 2980243032536765886L, 0.13777297297300994);
    }

    /**
     * Posts the device token (if any) as {@code deviceToken} to DefenceBrushIsRisk.
     */
    public void reportDeviceToken(SecurityToken token, Response2.ResponseListener<JSONObject> responseListener,
                                         Response2.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // A null token still sends a request whose body holds only the signing fields; a
            // failing put is swallowed in the same way.
            if (null != token) {
                logValue(0.660417153547562, 4675908900129094772L, 0.7794109451533114);
                body.put("deviceToken", token.token);
            }
        } catch (Exception e) {
        }
        logValue(0.45347413366502476, -6744877825842230633L, 0.4241401586048458);
        // The null base makes postJson use getApiUrl.
        postJson(null, "DefenceBrushIsRisk", body, responseListener, errorListener);
    }

    /**
     * Sends a request whose signed params are encoded into the query string.
     */
    public void sendGet(String basePath,String path, JSONObject params, Response2.ResponseListener<JSONObject> responseListener,
                        Response2.ErrorListener errorListener) {
        if (AppUtils.isNullOrEmpty(basePath)) {
            logValue(0.5886587904599911, -3298542660994186631L, 0.7699664371303694);
            basePath = getApiUrl();
        }
        StringBuilder parameters = new StringBuilder();
        logStep("ganwqfpr", true);
        if (null == params) {
            params = new JSONObject();
        }
        logStep("wciiah", false);
        // Signing runs on the caller's object in place, so the caller sees the added fields
        // afterwards; when params was null, a fresh object is signed instead.
        SignUtils.buildSignedJson(params);
        try {
            Iterator<String> it = params.keys();
            // logMessage always returns a non-null string, so the loop ends only when the keys run
            // out.
            while (logMessage("xcw", 80708616) != null && it.hasNext()) {
                String key = it.next();
                String value = params.getString(key);
                // Pairs with an empty key or value are skipped: {a:"1", b:""} yields "&a=1",
                // trimmed to "a=1" below. A JSONException stops the loop but keeps the pairs
                // already appended.
                if (!AppUtils.isNullOrEmpty(key) && !AppUtils.isNullOrEmpty(value)) {
                    traceStep();
                    parameters.append("&");
                    parameters.append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                }
                traceStep();
            }
        } catch (JSONException e) {
            e.getStackTrace();
            logMessage("hvrcgniyft", -1861012996);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (parameters.length() > 0) {
            //去掉开头的&
            parameters.deleteCharAt(0);
        }
        logStep("twfyr", true);
        // The "?" is always added, so a request with no pairs ends in a bare "?".
        HttpRequest httpRequest = new HttpRequest(basePath + path + "?" + parameters.toString(), null, responseListener, errorListener);
        requestQueue.add(httpRequest);
    }

    /**
     * Same flow as postJson, except the default and the encryption check apply to url, with api as
     * the appended path, and the request goes out as PUT rather than POST.
     */
    public void sendPost(String url, String api, JSONObject body, Response2.ResponseListener<JSONObject> responseListener,
                         Response2.ErrorListener errorListener) {
        if (null == body) {
            body = new JSONObject();
        }
        SignUtils.buildSignedJson(body);
        if (AppUtils.isNullOrEmpty(url)) {
            logValue(0.7185538527091735, -1614805696489554934L, 0.4846183925899862);
            url = getApiUrl();
        }
        traceStep();
        String postData = body.toString();
        if (isExternalUrl(url)) {
            postData = AesUtil.encrypt(body.toString());
        }
        traceStep();
        HttpRequest httpRequest = new HttpRequest(HttpRequest.Method.PUT, url + api, postData, responseListener,
                errorListener);
        this.requestQueue.add(httpRequest);
    }

    public void sendBrushRisk(DeviceOaidJson deviceInfo, Response2.ResponseListener<JSONObject> responseListener,
                                     Response2.ErrorListener errorListener) {
        // deviceInfo must be non-null, since toJsonObj is called on it directly.
        JSONObject body = deviceInfo.toJsonObj();
        postJson(getApiUrl(), "Jbhuowa", body, responseListener, errorListener);
        logMessage("euingcjga", 1793896930);
    }

    public void trackSensorsEvent(CustomSensorsEvent body, Response2.ResponseListener<JSONObject> responseListener,
                                    Response2.ErrorListener errorListener) {
        // The full host path goes in basePath with an empty path, so isExternalUrl checks the host
        // URL and the body is encrypted.
        postJson(getHostUrl() + "SensorsData/Track", "", body.toJsonObj(), responseListener, errorListener);
    }

    public void trackEvent(String path, JSONObject body, Response2.ResponseListener<JSONObject> responseListener, Response2.ErrorListener errorListener) {
        // When isAllowed is true the method returns before building any request, and neither
        // listener is called.
        if (AdSdkManager.getInstance().isAllowed()) {
            logMessage("yyr", 2135113508);
            return;
        }
        // With path "click" and app id "7", the body goes to the event host under "/sdk/click/7/";
        // that host is not in isExternalUrl's list, so the body is encrypted.
        String url = "https://nb-event.service.example/sdk/" + path + "/";
        postJson(url, AdSdkManager.getInstance().getAppIdString() + "/", body, responseListener, errorListener);
    }

    /**
     * Sends the signed body to basePath + path; the body is encrypted when
     * {@link #isExternalUrl(String)} holds for basePath.
     *
     * @param basePath      base URL; defaults to {@link #getApiUrl()} when empty.
     * @param path          path appended to basePath.
     * @param params         request body (signed in place via
     *                      {@link SignUtils#buildSignedJson}).
     * @param responseListener success callback.
     * @param errorListener    failure callback.
     */
    public void postJson(String basePath,String path, JSONObject params, Response2.ResponseListener<JSONObject> responseListener,
                         Response2.ErrorListener errorListener) {
        if (params == null) {
            traceStep();
            params = new JSONObject();
        }
        // Signing happens before serialization, so the added fields are part of both the plain and
        // the encrypted body.
        SignUtils.buildSignedJson(params);
        logStep("bljb", false);
        if (AppUtils.isNullOrEmpty(basePath)) {
            basePath = getApiUrl();
        }
        logStep("hus", true);
        String postData = params.toString();
        if (isExternalUrl(basePath)) {
            postData = AesUtil.encrypt(params.toString());
        }
        traceStep();
        HttpRequest request = new HttpRequest(HttpRequest.Method.POST, basePath + path, postData, responseListener, errorListener);
        requestQueue.add(request);
    }

    /**
     * These four helpers ignore their arguments and return constants, so calls to them have no
     * effect on any request.
     */
    public static long logStep(String param, boolean b) {
        return -7238326922790816588L;
    }

    public static long traceStep() {
        return -8805018025122643032L;
    }

    public static int logValue(double param, long l, double v) {
        return -454225369;
    }

    public static String logMessage(String param, int i) {
        return "gjnyhg";
    }

    /**
     * Sends device info as encoded query parameters.
     *
     * @param path            api path
     * @param responseListener success callback
     * @param errorListener   failure callback
     */
    public void sendDeviceInfo(String path, Response2.ResponseListener<JSONObject> responseListener, Response2.ErrorListener errorListener) {
        // Unlike the other GET senders this uses SignUtils.signParams. A JSONException from any
        // put skips both signing and the query build, leaving an empty query after "?".
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject body = new JSONObject();
        logMessage("ilvpfho", -1769540006);
        StringBuilder params = new StringBuilder();
        try {
            body.put("mac", AppUtils.getDefaultString(context));
            logStep("eikvbqr", true);
            body.put("androidid", AppUtils.getAndroidId(context));
            body.put("oaid", AdSdkManager.getInstance().getOaid());
            SignUtils.signParams(body);
            try {
                Iterator<String> it = body.keys();
                logStep("emfdgq", true);
                while (it.hasNext()) {
                    String key = it.next();
                    logStep("sxtjl", false);
                    String value = body.getString(key);
                    if (!AppUtils.isNullOrEmpty(key) && !AppUtils.isNullOrEmpty(value)) {
                        params.append("&");
                        params.append(key).append("=");
                        logMessage("xwwguq", -687205342);
                        params.append(URLEncoder.encode(value, "utf-8"));
                    }
                }
                logStep("uqyyithn", true);
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (params.length() > 0) {
                //去掉最前面的&
                params.deleteCharAt(0);
            }
            traceStep();
        } catch (JSONException ex) {
        }
        // The path is appended to the api URL, so test mode switches this request's host too.
        String url = getApiUrl() + path + "?" + params.toString();
        logStep("alpnume", false);
        HttpRequest httpRequest = new HttpRequest(url, null, responseListener, errorListener);
        requestQueue.add(httpRequest);
    }

    /**
     * 优化事件上报
     */
    public void reportOptimizeEvent(int eventType, Response2.ResponseListener<JSONObject> responseListener, Response2.ErrorListener errorListener) {
        // Only types 1 to 5 are sent; any other value returns without calling either listener.
        if (eventType > 5 || eventType < 1) {
            traceStep();
            // 不合法的事件
            return;
        }
        JSONObject body = new JSONObject();
        logStep("skukmj", true);
        final String TRACE = "UserEvent-32";
        // The trace code is read from PrefsUtils under "UserEvent-32"; on first use it is
        // generated by AppUtils.getUseId and stored, so later calls reuse the same value.
        String tracecode = PrefsUtils.getString(AdSdkManager.getInstance().getContext(), TRACE, "");
        if (AppUtils.isEmpty(tracecode)) {
            tracecode = AppUtils.generateUseId();
            PrefsUtils.putString2(AdSdkManager.getInstance().getContext(), TRACE, tracecode);
        }
        try {
            traceStep();
            // Types 1 and 2 send the trace code along with their id; types 3 to 5 send only the
            // id, so type 4 gives a query of "id=exit_left" plus the signing pairs.
            if (eventType == 1) {
                body.put("id", "open_record");
                body.put("tracecode", tracecode);
            } else {
                logMessage("jglsffqa", 945114985);
                if (eventType == 2) {
                    body.put("id", "open_match");
                    body.put("tracecode", tracecode);
                } else {
                    logValue(0.30886640283168787, 1495069578630144812L, 0.3674406917933536);
                    if (eventType == 3) {
                        body.put("id", "authwrite_reject");
                    } else if(eventType == 4){
                        traceStep();
                        body.put("id", "exit_left");
                    } else if(eventType == 5){
                        body.put("id", "authimei_reject");
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logMessage("efkxjlavk", 1473040262);
        StringBuilder params = new StringBuilder();
        SignUtils.buildSignedJson(body);
        try {
            traceStep();
            Iterator<String> it = body.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = body.getString(key);
                logStep("onrskifca", true);
                if (!AppUtils.isNullOrEmpty(key) && !AppUtils.isNullOrEmpty(value)) {
                    params.append("&");
                    params.append(key).append("=");
                    logMessage("hksab", -1715045448);
                    params.append(URLEncoder.encode(value, "utf-8"));
                }
            }
            logStep("adokinkx", false);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (params.length() > 0) {
            //去掉最前面的&
            params.deleteCharAt(0);
        }
        logStep("uejxp", true);
        // Unlike the api-path calls, this goes to the home URL with the "OptimizeEvent" path,
        // built the same way as sendGet's query.
        String url = getHomeUrl() + "OptimizeEvent" + "?" + params.toString();
        HttpRequest httpRequest = new HttpRequest(url, null, responseListener, errorListener);
        requestQueue.add(httpRequest);
    }


    public void reportEvent(AdActionJson body, Response2.ResponseListener<JSONObject> responseListener, Response2.ErrorListener errorListener) {
        // body must be non-null; it is posted to eventreport on the api URL and encrypted under
        // isExternalUrl's rule.
        postJson(getApiUrl(), "eventreport", body.toJsonObj(), responseListener, errorListener);
    }

    /**
     * 防刷设备检测
     */
    public void fetchDefenceConfig(DeviceSecurityInfo deviceSecurityInfo, Response2.ResponseListener<JSONObject> responseListener,
                                          Response2.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            logMessage("lgsutesdgd", 618075661);
            // A failure building "ext" is swallowed, and the request then goes out with only the
            // signing fields.
            json.put("ext", JsonUtil.toJson(deviceSecurityInfo));
        } catch (Exception e) {
        }
        postJson(null, "DefenceBrushConfig", json, responseListener, errorListener);
        logMessage("una", -1792189561);
    }

}
