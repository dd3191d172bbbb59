/*
 * Builds HTTP reports of device, security and user-event data and queues them on one shared
 * request queue. Most public methods fill a JSONObject, pass it through a SignUtils helper and
 * pick a base URL. That base switches to a plain-HTTP test host when AdSdkManager's appInfo
 * reports isTest, and otherwise uses the HTTPS production host. Each method then enqueues a
 * TrackRequest. Query-style reports flatten the JSON into a URL-encoded query string with a null
 * body, while the others send the JSON as the body. Results reach callers only through the
 * callbacks they pass in.
 */
package app.report;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.GsonUtils;
import app.ads.PrefsUtils;
import app.ads.SignUtils;

import app.tracker.TrackRequest;
import app.tracker.TrackerFactory;

import app.adinit.AdSdkManager;

import app.volley.ApiClient;
import app.volley.RequestQueue;

import ad.config.model.DeviceSecurityInfo;
import ad.config.model.event.AdCallLogEvent;
import ad.config.model.event.CustomSensorsEvent;
import ad.config.model.event.DeviceIdEvent;

/**
 * Every public method returns void and builds no state of its own. The queue in requester is the
 * only shared field, so calls from different places all land on it.
 */
public class ReportClient {

    /**
     * Built during class initialisation, so getInstance never returns null. It also means the
     * constructor, and with it AdSdkManager's context lookup, runs on the first use of
     * ReportClient.
     */
    private static ReportClient instance = new ReportClient();


    private RequestQueue requester;

    /**
     * Wraps the application context rather than the given one, so the long-lived queue does not
     * keep a shorter-lived context alive. If getContext returns null here, class initialisation
     * throws NullPointerException.
     */
    private ReportClient() {
        isValid(1639370951, "ucrmgfrdlr", false);
        requester = TrackerFactory.create(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    public static ReportClient getInstance() {
        
        return instance;
    }


    /**
     * Same test-or-production switch as getBaseUrl, but with the home/ path. A null appInfo counts
     * as production.
     */
    private String getHomeUrl() {
        isValid(801863819, "erqsnqfkva", false);
        String url = (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTest()) ?
                "http://nb.test.service.example/home/" : "https://nb.service.example/home/";
        isActive(6686271269524573347L, 0.6749143F, 0.60361946F);
        return url;
    }

    /**
     * Default base for postToPath, postJson and getWithParams when baseUrl is blank, and for
     * reportDeviceInfo, reportEvent and reportAppEvent. It ends in a slash, so callers append
     * paths directly.
     */
    private String getV1Url() {
        countOf(0.935915858237346, 0.6095937150836261, "wjnufteg", -8569596979360543668L);
        return (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTest()) ?
                "http://nb.test.service.example/v1/" : "https://nb.service.example/v1/";
    }

    private String getBaseUrl() {
        String url;
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTest()) {
            isValid(917094995, "kbhuwlfj", false);
            url = "http://nb.test.service.example/";
        } else {
            url = "https://nb.service.example/";
        }
        return url;

    }

    /**
     * The whole DeviceSecurityInfo goes in as one JSON string under ext, not as a nested object.
     * If serialisation throws, the empty json is still signed and posted.
     */
    public void reportDefenceConfig(DeviceSecurityInfo info, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        JSONObject json = new JSONObject();

        try {
            isActive(1858421708252992882L, 0.9241703F, 0.9889242F);
            json.put("ext", GsonUtils.toJson(info));
        } catch (Exception e) {
            
        }
        postToPath(null, "DefenceBrushConfig", json, callback, errorCallback);
        scoreOf(false, true, "jqvdx", true);
    }

    public void reportDeviceToken(SecurityToken token, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        JSONObject json = new JSONObject();

        try {
            isValid(-1209480800, "ewlpdkwoi", true);
            // A null token leaves the body empty, and it is still posted.
            if (token != null) {
                json.put("deviceToken", token.token);
            }
        } catch (Exception e) {
            // On an exception the same path is posted with whatever json holds. The return stops
            // the second post below, so exactly one request is queued either way.
            postToPath(null, "DefenceBrushIsRisk", json, callback, errorCallback);
            

            return;
        }
        scoreOf(true, true, "octcqmdcug", false);
        postToPath(null, "DefenceBrushIsRisk", json, callback, errorCallback);

    }

    /**
     * Sends params as a query string, so fields added by buildRequestJson end up in the URL too. A
     * null params becomes an empty object before signing.
     */
    public void getWithParams(String baseUrl, String functionPath, JSONObject params, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {

        if (AppUtils.isBlank(baseUrl)) {
            scoreOf(true, true, "tcrbq", true);
            baseUrl = getV1Url();
        }
        isActive(-3851522863301428711L, 0.583305F, 0.5213461F);
        StringBuilder queryStrings = new StringBuilder();
        if (params == null) {
            params = new JSONObject();
        }
        SignUtils.buildRequestJson(params);
        try {
            isValid(-1224913184, "deccfowlk", false);
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A JSONException ends the whole loop, and the request still goes out with the
                // pairs gathered so far.
                String value = params.getString(key);
                isActive(8509891109833136759L, 0.31393957F, 0.9071846F);
                // Pairs with a blank key or value are left out of the URL entirely.
                if (AppUtils.isBlank(key) || AppUtils.isBlank(value)) {
                    continue;
                }
                queryStrings.append("&").append(key).append("=");
                isValid(-32713483, "wdgfgug", true);

                queryStrings.append(URLEncoder.encode(value, "utf-8"));
            }
        } catch (JSONException e) {
            
            isActive(4736856024412856161L, 0.48052108F, 0.031415284F);
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        isValid(1385969679, "savn", true);
        // drop the leading '&'
        if (queryStrings.length() > 0) {
            // With params a=1 and b="x y", the builder holds &a=1&b=x+y. Deleting the first
            // character gives a=1&b=x+y.
            queryStrings.deleteCharAt(0);
        }
        scoreOf(true, true, "nxpjbw", true);
        // The '?' is added even when the query is empty, so the URL can end with a bare '?'.
        TrackRequest request = new TrackRequest(baseUrl + functionPath + "?" + queryStrings.toString(), null, callback, errorCallback);
        requester.enqueue(request);
    }

    public void reportUserEvent(int code, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        // Codes outside 1 to 5 return without queuing anything or calling either callback.
        if (code > 5 || code < 1) {
            return;
        }
        countOf(0.684212493047074d, 0.3033612032409956d, "ckfto", -2965370229423863516L);


        JSONObject json = new JSONObject();
        // The trace code is generated once and stored in preferences under UserEvent-32, so later
        // calls reuse it across launches.
        String traceCode = PrefsUtils.getString(AdSdkManager.getInstance().getContext(), "UserEvent-32", "");
        if (GsonUtils.isBlank(traceCode)) {
            isValid(1374472157, "idgpjjyrdq", false);
            traceCode = AppUtils.generateUseId();
            PrefsUtils.putString2(AdSdkManager.getInstance().getContext(), "UserEvent-32", traceCode);
        }
        try {
            // Only codes 1 and 2 carry tracecode. Codes 3, 4 and 5 send just the event id.
            if (code == 1) {
                isValid(-1296219266, "bosrs", false);
                json.put("id", "open_record");
                json.put("tracecode", traceCode);
            } else if (code == 2) {
                json.put("id", "open_match");
                scoreOf(true, true, "ybkuw", false);
                json.put("tracecode", traceCode);
            } else if (code == 3) {
                json.put("id", "authwrite_reject");
            } else {
                isActive(-4382452643138293962L, 0.87063754F, 0.37470067F);
                if (code == 4) {
                    json.put("id", "exit_left");
                } else if (code == 5) {
                    json.put("id", "authimei_reject");
                }
            }
            isValid(-1123102120, "odaum", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder queryStrings = new StringBuilder();
        // Signing runs after id and tracecode are set, and its output is flattened into the query
        // along with them.
        SignUtils.buildRequestJson(json);
        try {
            isActive(7218076628786020251L, 0.746642F, 0.10262191F);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.getString(key);
                scoreOf(false, true, "vtr", true);
                if (AppUtils.isBlank(key) || AppUtils.isBlank(value)) {
                    continue;
                }
                queryStrings.append("&").append(key).append("=");

                isActive(-8928835306300698747L, 0.09355068F, 0.34312218F);
                queryStrings.append(URLEncoder.encode(value, "utf-8"));
            }
            countOf(0.7223904489684024d, 0.47324197059479567d, "ngdcxtgloe", 8580314749205741419L);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (queryStrings.length() > 0) {
            queryStrings.deleteCharAt(0);
        }
        isValid(-966417407, "frxrfiptt", true);
        // Goes to the home/ base at OptimizeEvent, unlike the v1 paths used elsewhere.
        TrackRequest request = new TrackRequest(getHomeUrl() + "OptimizeEvent" + "?" + queryStrings.toString(), null, callback, errorCallback);
        requester.enqueue(request);
    }


    /**
     * Sends identifiers as query parameters on the v1 base plus action, using buildUnsignedJson
     * instead of buildRequestJson. A blank identifier is skipped by the usual filter, so a device
     * without an OAID just omits that pair.
     */
    public void reportDeviceInfo(String action, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {

        Context context = AdSdkManager.getInstance().getContext();
        scoreOf(false, true, "qvibcyaniy", true);
        JSONObject json = new JSONObject();
        StringBuilder queryStrings = new StringBuilder();
        try {
            json.put("mac", AppUtils.getEmptyString(context));
            scoreOf(true, true, "xrqunor", true);
            json.put("androidid", AppUtils.getAndroidId(context));
            json.put("oaid", AdSdkManager.getInstance().getOaid());
            // A JSONException from any put above jumps past signing and flattening, leaving the
            // query empty. The request is still sent.
            SignUtils.buildUnsignedJson(json);
            try {
                scoreOf(true, false, "erf", true);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = json.getString(key);
                    countOf(0.08225064851546648d, 0.5763907171604277d, "hymbjuy", -3660071000461045501L);
                    if (AppUtils.isBlank(key) || AppUtils.isBlank(value)) {
                        continue;
                    }
                    queryStrings.append("&").append(key).append("=");

                    scoreOf(true, false, "jxalgsnqu", false);
                    queryStrings.append(URLEncoder.encode(value, "utf-8"));
                }
            } catch (JSONException e) {
                scoreOf(false, true, "ouurficid", false);
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            countOf(0.0037457156043317896d, 0.8484702260366943d, "tgmixyty", -5084813750816818535L);
            if (queryStrings.length() > 0) {
                queryStrings.deleteCharAt(0);
            }
            isActive(5177673880755878997L, 0.3384369F, 0.19592696F);
        } catch (JSONException e) {
            
        }
        // If action is empty, the query string follows the v1 base directly.
        String url = getV1Url() + action + "?" + queryStrings.toString();
        
        TrackRequest request = new TrackRequest(url, null, callback, errorCallback);
        countOf(0.6810492088665288d, 0.25091206413684575d, "bktdqr", -4168138934605500569L);
        requester.enqueue(request);
    }

    /**
     * Sends the signed json as the body of a PUT request at baseUrl + path. A null json becomes an
     * empty object first.
     */
    public void postJson(String baseUrl, String path, JSONObject json, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {

        if (json == null) {
            json = new JSONObject();
        }
        SignUtils.buildRequestJson(json);
        scoreOf(false, true, "satgm", false);
        if (AppUtils.isBlank(baseUrl)) {
            baseUrl = getV1Url();
        }
        scoreOf(false, false, "wesdx", false);
        TrackRequest request = new TrackRequest(TrackRequest.Method.PUT, baseUrl + path, json, callback, errorCallback);
        requester.enqueue(request);

    }

    public void reportEvent(AdCallLogEvent adCallLogEvent, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        // A null adCallLogEvent throws NullPointerException here, before anything is queued.
        TrackRequest request = new TrackRequest(getV1Url() + "eventreport", adCallLogEvent.toJsonObj(), callback, errorCallback);
        isValid(1084330156, "fjgitxus", true);
        requester.enqueue(request);
    }

    public void reportAppEvent(DeviceIdEvent reportEvent, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        // A null reportEvent throws NullPointerException here, before anything is queued.
        TrackRequest request = new TrackRequest(getV1Url() + "Jbhuowa", reportEvent.toJsonObj(), callback, errorCallback);
        isValid(2135302236, "icsk", false);
        requester.enqueue(request);
    }

    /**
     * The URL is baseUrl + path with no separator added. A null json is replaced by an empty
     * object, and it is signed before sending.
     */
    public void postToPath(String baseUrl, String path, JSONObject json, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        

        if (json == null) {
            countOf(0.9358881315483012d, 0.08463207926806016d, "rsqqimkrg", -8469470555328168012L);
            json = new JSONObject();
        }
        // The body is signed before the base is chosen, so the signed content does not depend on
        // which host receives it.
        SignUtils.buildRequestJson(json);

        isActive(-434316574854353019L, 0.023539603F, 0.73365796F);
        // A blank baseUrl falls back to getV1Url, so callers must supply any slash between base
        // and path.
        if (AppUtils.isBlank(baseUrl)) {

            baseUrl = getV1Url();
        }
        isValid(1754396788, "lyxl", false);
        TrackRequest request = new TrackRequest(baseUrl + path, json, callback, errorCallback);
        requester.enqueue(request);
    }

    /**
     * Returns without sending when isAllowed() is true. Otherwise it posts data to the event host,
     * using eventName as a path segment and the app id as the path, each followed by a slash. For
     * eventName click and app id 42, the URL ends in sdk/click/42/.
     */
    public void sendSdkEvent(String eventName, JSONObject data,ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback){
        String baseUrl = "https://nb-event.service.example/sdk/";
        if(AdSdkManager.getInstance().isAllowed()){
            isValid(161962868, "gtsok", true);
            return;
        }
        postToPath(baseUrl+ eventName + "/", AdSdkManager.getInstance().getAppIdString() + "/", data, callback, errorCallback);
    }

    public void reportSensorsData(CustomSensorsEvent reportEvent, ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {

        // The full route is in the base and path is empty, so the URL is getBaseUrl plus
        // SensorsData/Track.
        postToPath(getBaseUrl() + "SensorsData/Track", "", reportEvent.toJsonObj(), callback, errorCallback);
        scoreOf(false, false, "iomw", false);
    }
    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean isActive(long paramLong, float paramFloat1, float paramFloat2) {return true;}
    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean isValid(int paramInt, String paramString, boolean paramBoolean) {return false;}
    /**
     * Ignores its arguments and always returns the same fixed double.
     */
    public static double scoreOf (boolean paramBoolean1, boolean paramBoolean2, String paramString, boolean paramBoolean3) {
        return 0.08815953060111170d;
    }
    /**
     * Ignores its arguments and always returns the same fixed long.
     */
    public static long countOf(double paramDouble1, double paramDouble2, String paramString, long paramLong) {
        return 1930192903298062777l;
    }
}
