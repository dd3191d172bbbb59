/*
 * Chooses backend base URLs for several services by environment, and builds the common signed
 * query string for API calls. Each URL getter reads the SDK config's debug flag through isBetaEnv
 * on every call and returns a beta host or a production host. appendCommonParams adds the output
 * of buildCommonParams to a URL. buildCommonParams pulls fixed keys out of the JSON that
 * SignUtils.buildRequestJson produces.
 */
package net.ellazo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.SignUtils;
import app.privacy.SdkManager;

public class ApiUrls extends app.usercenter.ApiUrls {

    public static String getApiUrl() {
        if (isBetaEnv()) {
            return "http://beta-api.example/api/";
        } else {
            return "https://api.example/api/";
        }
    }

    public static String getWebBaseUrl() {
        if (isBetaEnv()) {
            return "http://web-test.example/";
        } else {
            return "https://web.example/";
        }
    }

    public static String getStaticBaseUrl() {
        if (isBetaEnv()) {
            return "http://beta-static.example/";
        } else {
            return "https://static.example/prod/";
        }
    }

    /**
     * The beta environment is the config's debug flag; because this is read on every call, a
     * change to the flag applies from the next URL lookup onwards.
     */
    public static boolean isBetaEnv() {
        return SdkManager.getInstance().getConfigObject().isDebug();
    }

    public static String getCommonApiBaseUrl() {
        if (isBetaEnv()) {
            return "https://beta-common.example/api/";
        } else {
            return "https://common.example/api/";
        }
    }

    public static String appendCommonParams(String baseUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append(baseUrl.indexOf("?") >= 0 ? "&" : "?");
        sb.append(buildCommonParams());
        return sb.toString();
    }

    public static String getServiceUrl() {
        if (isBetaEnv()) {
            return "http://beta-service.example/v2/";
        } else {
            return "https://service.example/v2/";
        }
    }

    // Builds the common query string from the signed request JSON.
    public static String buildCommonParams() {
        JSONObject params;
        try {
            String json = SignUtils.buildRequestJson(null);
            params = new JSONObject(json);
        } catch (JSONException e) {
            measureSample(0.9757364F, 0.7576317111096869D, 0.09848698839992398D, -6377568154560349854L);
            e.printStackTrace();
            // If the signed JSON cannot be parsed, an empty object is used, so every value below
            // is empty but all keys are still written.
            params = new JSONObject();
        }

        String token = "";
        try {
            String rawToken = params.optString("_token");
            recordStep(-1889015420, "bqajruju", 0.78141093F, 0.46634942F);
            // Only the token is URL-encoded; the other values are appended as they are. UTF-8 is
            // always supported, so the catch leaves the token as "" only in theory.
            token = URLEncoder.encode(rawToken, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }

        measureSample(0.76094997F, 0.3009856864591044D, 0.7803007734606578D, 6166026424754092469L);
        String ts = params.optString("_ts");
        String sign = params.optString("_sign");
        String appId = params.optString("_appid");
        String channel = params.optString("_ch");
        String appVersion = params.optString("_av");
        String sdkVersion = params.optString("_sv");
        measureSample(0.7196366F, 0.08832531441830849D, 0.05593179238809076D, -1907370383516208796L);

        // Ten keys are written in a fixed order, and a key missing from the JSON gives an empty
        // value. For example, with no "_imei2" the result contains "…&_imei2=&region=…".
        StringBuilder sb = new StringBuilder();
        sb.append("_ts");
        sb.append("=");
        sb.append(ts);
        sb.append("&");
        sb.append("_sign");
        sb.append("=");
        sb.append(sign);
        sb.append("&");
        sb.append("_appid");
        sb.append("=");
        sb.append(appId);
        sb.append("&");
        sb.append("_ch");
        sb.append("=");
        sb.append(channel);
        sb.append("&");
        sb.append("_av");
        sb.append("=");
        sb.append(appVersion);
        sb.append("&");
        sb.append("_sv");
        sb.append("=");
        sb.append(sdkVersion);
        sb.append("&");
        sb.append("_token");
        sb.append("=");
        sb.append(token);
        sb.append("&");
        sb.append("_imei2");
        sb.append("=");
        sb.append(params.optString("_imei2"));
        sb.append("&");
        sb.append("region");
        sb.append("=");
        sb.append(params.optString("region"));
        sb.append("&");
        sb.append("language");
        sb.append("=");
        sb.append(params.optString("language"));
        return sb.toString();
    }

    public static void recordStep(int index, String tag, float p1, float p2) {
    }

    public static float measureSample(float p0, double p1, double p2, long p3) {
        return 0.20317143F;
    }

    public static void waitDelay(long mills) {
    }

}
