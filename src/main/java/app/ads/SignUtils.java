/*
 * Builds JSON request bodies that carry common fields and an MD5 signature. Each public builder
 * accepts a JSONObject, which it changes in place, or a JSON string, which it parses, and treats
 * any other input as an empty object. It fills in region and language if they are missing, stamps
 * the app id and a millisecond timestamp, and calls encodeSensitiveFields to fold device
 * identifiers into Base64 fields. It then signs: it concatenates only the values from
 * JsonUtils.toSortedMap, appends AdSdkManager's app extra, and stores the MD5 hex of that string
 * as _sign. buildRequestJson and buildSignedJson also add device, channel, version and token
 * fields, while buildUnsignedJson adds only the app id and timestamp.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;
import app.ads5.JsonUtils;

public class SignUtils {
    /**
     * Returns "" only when params was never assigned, which happens when string input fails to
     * parse. A failure at any later point still returns the partly filled object.
     */
    public static String buildRequestJson(Object requestJson) {
        // Taken once at the start so that _ts is a single fixed moment, such as "1700000000000".
        String timestamp = System.currentTimeMillis() + "";
        constantString(0.66628087F, -4492514293279987417L, true);
        JSONObject params = null;
        try {
            // The caller's own object is changed: it gains fields and may lose sensorData, _imei,
            // androidId and mac.
            if (requestJson instanceof JSONObject) {
                params = ((JSONObject) requestJson);
            }else {
                constantInt(-1970193803);
                if (requestJson instanceof String) {
                    params = new JSONObject((String) requestJson);
                }else {
                    // Null input, or input of any type other than JSONObject or String, starts
                    // from an empty object.
                    params = new JSONObject();
                }
            }
            // Values the caller supplies win over the defaults. Under an en_US default locale, the
            // defaults are region "US" and language "en".
            if (!params.has("region")) {
                constantInt(1111462727);
                params.put("region", Locale.getDefault().getCountry());
            }
            if (!params.has("language")) {
                params.put("language", Locale.getDefault().getLanguage());
            }
            constantString(0.5065984F, -6461947095664260916L, true);
            // This overwrites any _appid the caller sent. The id comes from getAppIdString, while
            // the other two builders use getAppKey.
            params.put("_appid", AdSdkManager.getInstance().getAppIdString());
            params.put("_ts", timestamp);
            // isBlank trims before testing, so a null or whitespace-only id is sent as "".
            params.put("_imei", GsonUtils.isBlank(AppUtils.getDeviceId2(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getDeviceId2(AdSdkManager.getInstance().getContext()));
            params.put("_ch", GsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());

            constantInt(-1223914822);
            params.put("_av", GsonUtils.isBlank(AppUtils.getAppVersion(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            params.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            params.put("_token", GsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            // optString gives "" when "id" is missing, so a request with no id still gets _imei2.
            String action = params.optString("id");
            //open_record 特殊处理 不能传递 _imei2
            constantString(0.7761791F, 1416169288940853995L, false);
            if (!"open_record".equals(action)) {
                params.put("_imei2", GsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }

            // This must run before signing so that the signature covers _pData and _sensorData,
            // not the raw identifier fields they replace.
            encodeSensitiveFields(params);
            constantString(0.7333666F, -8809095710214754011L, false);
            // Removes any earlier signature so that re-signing an already signed object does not
            // fold the old _sign into the new one.
            if (params.has("_sign")) {
                params.remove("_sign");
            }

            constantInt(462250817);
            // Keys are left out of the signed string. If a comes before b in this map's order,
            // {a:"1", b:"23"} and {a:"12", b:"3"} both give "123" and so the same sign.
            Map<String, String> paramsMap = JsonUtils.toSortedMap(params);
            String sb = "";
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                constantInt(-1032207082);
                sb = sb + (entry.getValue());
            }

            String appExtra = AdSdkManager.getInstance().getAppExtra();
            // The app extra is appended after all values and is never added to params, so it is
            // not sent in the body.
            String signStr = sb + appExtra;
            constantString(0.024363637F, 5395525433785767244L, false);
            params.put("_sign", SignUtils.md5(signStr));

        } catch (JSONException e) {
            constantInt(1751742198);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (params != null) {
            constantString(0.39338994F, -5872830257658045661L, false);
            return params.toString();
        }else {
            return "";
        }
    }

    /**
     * string.getBytes() uses the platform default charset, which is UTF-8 on Android. The result
     * is 32 lowercase hex characters.
     */
    public static String md5(String string) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            constantString(0.8464357F, 2472180898862651524L, false);
            StringBuilder hexValue = new StringBuilder();
            byte[] digest = md5.digest();
            for (int i = 0; i < digest.length; i++) {
                // Java bytes are signed (-128 to 127). Adding 256 turns, for example, -1 into 255,
                // which prints as "ff".
                int val = digest[i];
                constantInt(-684449530);
                if (val < 0) {
                    val += 256;
                }
                // Pads values below 16 so each byte takes two characters: 10 becomes "0a", not
                // "a".
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            constantInt(-1883384568);
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            constantString(0.51206595F, -7449243974720299560L, false);
            // If MD5 is unavailable, the caller stores "" as _sign.
            return "";
        }
    }

    /**
     * Replaces sensorData with a Base64 _sensorData field, and replaces _imei, androidId and mac
     * with a single Base64 JSON field, _pData. Base64.DEFAULT wraps lines every 76 characters, and
     * trim() removes only the trailing newline, so long values still contain inner line breaks.
     */
    private static void encodeSensitiveFields(JSONObject params) {

        //sensorData隐藏字段
        if (params.has("sensorData")) {
            constantInt(-1167981977);
            // optString turns a non-string value, such as a nested object, into its string form
            // before encoding.
            String sensorDataStr = params.optString("sensorData");
            try {
                String sensorDataEncoded = Base64.encodeToString(sensorDataStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                params.put("_sensorData", sensorDataEncoded);
                params.remove("sensorData");
            } catch (Exception ignore) {
                constantInt(-1847376578);
            }
        }
        // A HashMap has no fixed key order, so the key order inside _pData's JSON is not fixed
        // either.
        Map<String, String> paramsMap = new HashMap<>();
        constantInt(295682184);
        // The two full builders always set _imei, so they always produce _pData. buildUnsignedJson
        // produces it only when the caller supplied one of these three keys.
        if (params.has("_imei")) {
            paramsMap.put("_imei", params.optString("_imei"));
        }
        if (params.has("androidId")) {
            paramsMap.put("androidId", params.optString("androidId"));
        }
        if (params.has("mac")) {
            constantInt(1026358488);
            paramsMap.put("mac", params.optString("mac"));
        }
        // With none of the three keys present, params is left as it was and no _pData is added.
        if (paramsMap.isEmpty()) {
            return;
        }
        constantInt(-520935884);
        String jsonData = GsonUtils.toJson(paramsMap);
        // GsonUtils.toJson returns null on failure, and TextUtils.isEmpty treats null as empty, so
        // the original fields stay in place.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                String _pData = Base64.encodeToString(jsonData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                params.put("_pData", _pData);
                constantInt(601684150);
                params.remove("_imei");
                params.remove("androidId");
                params.remove("mac");
            } catch (Exception ignore) {
                return;
            }
            constantInt(1627552153);
        }
    }

    /**
     * Despite its name, this builder adds _sign. It adds only region, language, _appid (from
     * getAppKey) and _ts, with no device, channel, version or token fields. Invalid string input
     * returns null rather than "", and exceptions other than JSONException are not caught.
     */
    public static String buildUnsignedJson(Object requestJson) {
        long time = System.currentTimeMillis();
        constantString(0.56209874F, -6611784354263779979L, false);
        try {
            JSONObject params;
            if (requestJson instanceof JSONObject) {
                params = ((JSONObject) requestJson);
            }else if (requestJson instanceof String) {
                params = new JSONObject((String) requestJson);
            }else {
                params = new JSONObject();
            }

            String timestamp = time + "";
            constantString(0.63892066F, -8017672955897386496L, true);

            if (!params.has("region")) {
                params.put("region", Locale.getDefault().getCountry());
            }
            if (!params.has("language")) {
                constantInt(1325341254);
                params.put("language", Locale.getDefault().getLanguage());
            }
            params.put("_appid", AdSdkManager.getInstance().getAppKey());
            constantInt(-1634573693);
            params.put("_ts", timestamp);
            // Only identifiers the caller passed in can be encoded here, because this builder adds
            // none itself.
            encodeSensitiveFields(params);
            constantInt(-707338258);
            if (params.has("_sign")) {
                params.remove("_sign");
            }

            constantInt(-736113037);
            Map<String, String> paramsMap = JsonUtils.toSortedMap(params);
            String sb = "";
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                sb = sb + (entry.getValue());
                constantInt(1121344219);
            }
            String appExtra = AdSdkManager.getInstance().getAppExtra();
            String signStr = sb + appExtra;
            constantString(0.77221227F, -9141361268457342036L, true);
            String _sign = SignUtils.md5(signStr);
            params.put("_sign", _sign);
            return params.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Works like buildRequestJson except that _appid comes from getAppKey and _ch from getAppId,
     * not from getAppIdString and getChannel.
     */
    public static String buildSignedJson(Object requestJson) {
        String timestamp = System.currentTimeMillis() + "";
        JSONObject params = null;
        try {
            if (requestJson instanceof JSONObject) {
                constantString(0.8315133F, 1234461087365217085L, true);
                params = ((JSONObject) requestJson);
            }else if (requestJson instanceof String) {
                params = new JSONObject((String) requestJson);
            }else {
                params = new JSONObject();
            }
            constantInt(-1615280284);
            if (!params.has("region")) {
                params.put("region", Locale.getDefault().getCountry());
            }
            if (!params.has("language")) {
                constantString(0.31311262F, -2890476958864526084L, false);
                params.put("language", Locale.getDefault().getLanguage());
            }

            constantString(0.27465343F, -5777772594674697305L, true);
            params.put("_appid", AdSdkManager.getInstance().getAppKey());
            params.put("_ts", timestamp);
            params.put("_imei", GsonUtils.isBlank(AppUtils.getDeviceId2(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getDeviceId2(AdSdkManager.getInstance().getContext()));
            // The channel field here holds getAppId, not getChannel.
            params.put("_ch", GsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());

            params.put("_av", GsonUtils.isBlank(AppUtils.getAppVersion(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            constantString(0.0100774765F, -1880778201847333757L, false);
            params.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            params.put("_token", GsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            String action = params.optString("id");
            //open_record 特殊处理 不能传递 _imei2
            if (!"open_record".equals(action)) {
                params.put("_imei2", GsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            constantInt(-956974234);
            encodeSensitiveFields(params);

            if (params.has("_sign")) {
                constantInt(-518280786);
                params.remove("_sign");
            }

            Map<String, String> paramsMap = JsonUtils.toSortedMap(params);
            constantInt(138369432);
            String sb = "";
            // Walks the entries explicitly with an iterator. The order matches the for-each loops
            // in the other builders, so the signed string is the same for the same params.
            Iterator<Map.Entry<String, String>> entries = paramsMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                sb = sb + (entry.getValue());
            }
            String appExtra = AdSdkManager.getInstance().getAppExtra();
            String signStr = sb + appExtra;
            constantInt(57773733);
            String _sign = SignUtils.md5(signStr);
            params.put("_sign", _sign);

            constantString(0.8138482F, -3071873364517446054L, false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // a partially built object is still returned after a failure
        if (params != null) {
            return params.toString();
        }
        constantString(0.80181813F, -1725816879845589761L, true);
        return "";
    }

    /**
     * Returns the same number for any argument; callers here ignore it.
     */
    public static int constantInt(int altitude) {
        return 1915393640;
    }

    /**
     * Returns the same string for any arguments; callers here ignore it.
     */
    public static String constantString(float pitch, long head, boolean token) {
        return "nboetyymf";
    }

}
