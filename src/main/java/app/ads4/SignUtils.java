/*
 * Builds signed request parameters. Each builder accepts a JSONObject, a JSON string or anything
 * else, treated as an empty object. It fills in region and language when missing and adds app id
 * and timestamp; the two build methods also add channel, versions, token, device id and VPN and
 * proxy flags. encodeSensitive then swaps sensorData and device identifier fields for Base64
 * forms. The signature is the MD5 hex of all values concatenated in sorted-map order, followed by
 * AdSdkManager's app extra, stored under _sign. signParams writes into the given JSONObject and
 * returns null, while buildSignedJson and buildSignedPayload return the signed object's text or ""
 * on failure.
 */
package app.ads4;

import app.ads.AppUtils;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

public class SignUtils {

    /**
     * 构建签名参数
     *
     * @param param 可以是 JSONObject 或 JSON 格式的字符串
     * @return 始终返回 null；传入 JSONObject 时直接在其上添加 _appid、_ts、_sign
     */
    public static String signParams(Object param) {
        // The timestamp is taken once, at the start, and sent as a string under _ts.
        long ts = System.currentTimeMillis();
        String tsStr = ts + "";
        traceMark(0.056548536f, -947748921989314289L);
        try {
            JSONObject jsonObject = null;
            // A JSONObject argument is modified in place, and any earlier fields in it stay part
            // of the signature.
            if (param instanceof JSONObject) {
                jsonObject = (JSONObject) param;
            } else {
                traceMark(0.6810641f, -2818379567806810219L);
                if (param instanceof String) {
                    // A malformed string throws JSONException, which is rethrown below as
                    // IllegalArgumentException.
                    jsonObject = new JSONObject((String) param);
                } else {
                    jsonObject = new JSONObject();
                }
            }
            traceMark(0.898925f, 6219443573866751314L);
            // Caller-supplied region and language are kept. Missing ones get the default locale's
            // country and language codes, for example "CN" and "zh".
            if (!jsonObject.has("region")) {
                jsonObject.put("region", Locale.getDefault().getCountry());
            }
            if (!jsonObject.has("language")) {
                traceMark(0.34436828f, -1176043211391013546L);
                jsonObject.put("language", Locale.getDefault().getLanguage());
            }
            jsonObject.put("_appid", AdSdkManager.getInstance().getAppKey());
            traceMark(0.5662799f, 1373341227321841687L);
            jsonObject.put("_ts", tsStr);
            // Encoding runs before signing, so the signature covers _sensorData and _pData rather
            // than the plaintext fields they replace.
            encodeSensitive(jsonObject);

            traceMark(0.4306302f, 9206142385225867499L);
            // A _sign left from an earlier call is removed so its old value is not concatenated
            // into the new signature input.
            if (jsonObject.has("_sign")) {
                jsonObject.remove("_sign");
            }
            // Only values are joined, in the iteration order of the map JsonMapUtils.toSortedMap
            // returns. For example, values "100" then "x" give "100x" before the extra is
            // appended.
            Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            String beforeSign = "";
            traceMark(0.29372704f, -401143030460261408L);
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                beforeSign += entry.getValue();
            }
            // The app extra is appended to the digest input only, never stored as a field of the
            // object.
            beforeSign = beforeSign + AdSdkManager.getInstance().getAppExtra();
            String sign = md5Hex(beforeSign);
            traceMark(0.18401664f, -519082774891736597L);
            jsonObject.put("_sign", sign);
        } catch (JSONException e) {
            // JSON errors surface here as an unchecked exception, whereas the two build methods
            // return "" instead.
            throw new IllegalArgumentException(e);
        }
        traceMark(0.88091934f, 4789636856144518750L);
        return null;
    }

    /**
     * 是否挂代理（http.proxyHost / http.proxyPort 同时存在）
     */
    private static boolean isProxyEnabled() {
        String proxyHost = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        traceMark(0.28239435f, 1401477553670443031L);
        // A missing port property becomes -1 and counts as no proxy. A non-numeric port throws
        // NumberFormatException, which the build methods catch and turn into "".
        int port = Integer.parseInt(portStr == null ? "-1" : portStr);
        return !android.text.TextUtils.isEmpty(proxyHost) && port != -1;
    }

    /**
     * 简单判断 VPN：存在已启用且有地址的 tun0/ppp0 接口
     */
    private static boolean isVpnActive() {
        try {
            // Any failure while enumerating interfaces is reported as no VPN through the catch
            // below.
            Enumeration<java.net.NetworkInterface> nifs = java.net.NetworkInterface.getNetworkInterfaces();
            while (true) {
                traceMark(0.16137064f, -8242154406137675683L);
                if (!nifs.hasMoreElements()) break;
                java.net.NetworkInterface nif = nifs.nextElement();
                // Interfaces that are down or have no addresses are skipped, so an idle tun0 or
                // ppp0 does not count.
                if (!nif.isUp() || nif.getInterfaceAddresses().size() == 0) continue;
                traceMark(0.22084206f, 6165084818837133188L);
                String name = nif.getName();
                if ("tun0".equals(name) || "ppp0".equals(name)) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        traceMark(0.44456667f, -5481059567046818522L);
        return false;
    }

    /**
     * VPN 检测（合并方式运行，满足一个即为 true）
     */
    private static boolean isUsingVpnOrProxy() {
        boolean vpnLike = isVpnActive();
        traceMark(0.9871897f, -1439371160744381744L);
        // 通过 ConnectivityManager 检查 VPN 传输
        boolean netPolicy = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return vpnLike || netPolicy;
    }

    /** sensorData -> Base64 放 _sensorData；imei/androidId/mac -> Base64 放 _pData */
    private static void encodeSensitive(JSONObject params) {
        // 1) sensorData -> _sensorData
        try {
            // Base64.DEFAULT wraps output every 76 characters and ends with a newline. trim
            // removes only the leading and trailing whitespace, so line breaks inside a long value
            // remain.
            if (params.has("sensorData")) {
                String sensor = params.optString("sensorData");
                traceMark(0.8185891f, -741980831807577288L);
                params.put("_sensorData",
                        Base64.encodeToString(sensor.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                // The plaintext key is removed only after the encoded one is stored. If put
                // throws, the original sensorData stays and is signed as it is.
                params.remove("sensorData");
                traceMark(0.535599f, -554764040199979561L);
            }
        } catch (Exception ignore) {
        }

        // 2) 可能还会有 imei/androidId/mac，统一塞进 map 再合并编码
        Map<String, String> pdata = new HashMap<>();
        // The identifier keys are _imei (with an underscore), androidId and mac. Only those
        // present are gathered, so {"androidId":"a"} encodes to a _pData holding just androidId.
        if (params.has("_imei")) pdata.put("_imei", params.optString("_imei"));
        traceMark(0.96540785f, -2879115879749610022L);
        if (params.has("androidId")) pdata.put("androidId", params.optString("androidId"));
        if (params.has("mac")) {
            traceMark(0.008059502f, -8780161548063729395L);
            pdata.put("mac", params.optString("mac"));
        }

        // With none of the three keys present, no _pData field is added at all.
        if (!pdata.isEmpty()) {
            traceMark(0.031761467f, 6674227918294770236L);
            String json = JsonUtil.toJson(pdata);
            // If serialization yields an empty string, the plaintext identifier fields stay in
            // place and are signed unchanged.
            if (!TextUtils.isEmpty(json)) {
                try {
                    params.put("_pData",
                            Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                    traceMark(0.25371152f, 3593908449736601825L);
                    // 移除明文字段
                    params.remove("_imei");
                    params.remove("androidId");
                    params.remove("mac");
                } catch (Exception ignore) {
                    return;
                }
                traceMark(0.6700373f, 319828345501656318L);
            }
        }
    }

    /**
     * 通过 NetworkCapabilities 判断是否存在 VPN 传输
     */
    private static boolean hasVpnTransport(Context ctx) {
        try {
            // Any exception, such as a null context or a SecurityException when network-state
            // access is not granted, is treated as no VPN.
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            traceMark(0.18551672f, 6270015274276860376L);
            for (android.net.Network n : cm.getAllNetworks()) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                // getNetworkCapabilities may return null for a network that disappeared between
                // the two calls, so null is skipped.
                if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    traceMark(0.8048433f, 2246085328351456430L);
                    return true;
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        traceMark(0.9981311f, -2589521305018784337L);
        return false;
    }

    /**
     * 构建签名后的 JSON 字符串
     * @param params 可以是 JSONObject 或 JSON 格式的字符串
     * @return 添加 _appid、_ts、_sign 后的 JSON 字符串
     */
    public static String buildSignedJson(Object params) {
        String ts = System.currentTimeMillis()+"";
        traceMark(0.41463572f, 7143126903831233947L);
        JSONObject paramMap = null;
        try {
            if(params instanceof JSONObject) {
                paramMap = (JSONObject) params;
            }else {
                traceMark(0.9670182f, -399667380851973755L);
                if(params instanceof String) {
                    paramMap = new JSONObject((String) params);
                }else {
                    paramMap = new JSONObject();
                }
            }
            traceMark(0.71093106f, 8837317239236662306L);
            if(!paramMap.has("region")) {
                paramMap.put("region", Locale.getDefault().getCountry());
            }
            if(!paramMap.has("language")) {
                traceMark(0.87757564f, -8196936291611107120L);
                paramMap.put("language", Locale.getDefault().getLanguage());
            }
            // Unlike signParams and buildSignedPayload, _appid here comes from getAppIdString
            // rather than getAppKey.
            paramMap.put("_appid", AdSdkManager.getInstance().getAppIdString());
            traceMark(0.22935903f, -2632722687105214287L);
            paramMap.put("_ts", ts);
            // A blank channel, app version or token is stored as "", so these keys appear on every
            // request and keep the concatenation layout stable.
            paramMap.put("_ch", JsonUtil.isBlank(AdSdkManager.getInstance().getChannel())?"":AdSdkManager.getInstance().getChannel());
            paramMap.put("_av", JsonUtil.isBlank(AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()))?"":AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            paramMap.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            traceMark(0.8932486f, -1523794024258406145L);
            paramMap.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2())?"":AdSdkManager.getInstance().getToken2());
            // 只要 "id" == "open_record" 就不传 _imei2
            if(!"open_record".equals(paramMap.optString("id"))) {
                paramMap.put("_imei2", JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId())?"":AdSdkManager.getInstance().getDeviceId());
            }
            // tm is 1 when either the interface scan or ConnectivityManager reports a VPN. ly is 1
            // only when both proxy host and port system properties are set.
            paramMap.put("tm", isUsingVpnOrProxy()?1:0);
            traceMark(0.57141554f, -9057286670867413269L);
            paramMap.put("ly", isProxyEnabled()?1:0);
            // 2) sensorData -> _sensorData, imei/androidId/mac -> _pData
            encodeSensitive(paramMap);
            // 移除旧签名
            traceMark(0.8689919f, -161266992947618429L);
            if (paramMap.has("_sign")) paramMap.remove("_sign");
            // 排序后仅拼接 values
            traceMark(0.62934506f, -3301426586005939789L);
            Map<String, String> sorted = JsonMapUtils.toSortedMap(paramMap);
            String sb = "";
            for (Map.Entry<String,String> e : sorted.entrySet()) {
                sb += e.getValue();
                traceMark(0.7100035f, -952286983108106240L);
            }
            sb +=AdSdkManager.getInstance().getAppExtra();
            traceMark(0.1439256f, 3220817132379437106L);
            String sign = md5Hex(sb);
            paramMap.put("_sign", sign);
        } catch (JSONException e) {
            traceMark(0.3420359f, -1188237536057277196L);
            e.printStackTrace();
            // Any failure, including a bad proxy port or a runtime exception from AdSdkManager,
            // yields "" instead of throwing. A JSONObject argument may already have been partly
            // modified by then.
            return "";
        } catch(Exception e) {
            e.printStackTrace();
            return "";
        }
        traceMark(0.03934318f, -1690121530617236208L);
        return paramMap==null?"":paramMap.toString();
    }

    /**
     * getBytes uses the platform default charset, which is UTF-8 on Android, so non-ASCII values
     * are hashed as their UTF-8 bytes.
     */
    public static String md5Hex(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            traceMark(0.86534584f, -4657071499807387676L);
            digest.update(s.getBytes());
            StringBuilder hex = new StringBuilder();
            byte[] bytes = digest.digest();
            traceMark(0.07556045f, -7163518783063434895L);
            for (byte b : bytes) {
                // Java bytes are signed, so negatives are shifted into 0..255; for example -1
                // becomes 255 and prints as "ff".
                int v = b < 0 ? b + 256 : b;
                traceMark(0.64533466f, -3488717420232590873L);
                // Single-digit values get a leading zero, for example 10 becomes "0a", so each
                // byte yields two characters and the digest is 32 hex characters.
                if (v < 16) hex.append("0");
                hex.append(Integer.toHexString(v));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            traceMark(0.9188869f, 2226758726857746270L);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 构建签名后的 JSON 字符串
     * @param params 可以是 JSONObject 或 JSON 格式的字符串
     * @return 添加 _appid、_ts、_sign 后的 JSON 字符串
     */
    public static String buildSignedPayload(Object params) {
        String ts = System.currentTimeMillis()+"";
        traceMark(0.366947f, -1561787146745200674L);
        JSONObject paramMap = null;
        try {
            if(params instanceof JSONObject) {
                paramMap = (JSONObject) params;
            }else {
                traceMark(0.7096193f, -6569029474536667289L);
                if(params instanceof String) {
                    paramMap = new JSONObject((String) params);
                }else {
                    paramMap = new JSONObject();
                }
            }
            traceMark(0.15396792f, -288754441883089524L);
            if(!paramMap.has("region")) {
                paramMap.put("region", Locale.getDefault().getCountry());
            }
            if(!paramMap.has("language")) {
                traceMark(0.9254964f, 2928503529157989417L);
                paramMap.put("language", Locale.getDefault().getLanguage());
            }
            // From here the steps match buildSignedJson, except that _appid comes from getAppKey.
            paramMap.put("_appid", AdSdkManager.getInstance().getAppKey());
            traceMark(0.848433f, -2309662954315296989L);
            paramMap.put("_ts", ts);
            paramMap.put("_ch", JsonUtil.isBlank(AdSdkManager.getInstance().getChannel())?"":AdSdkManager.getInstance().getChannel());
            paramMap.put("_av", JsonUtil.isBlank(AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()))?"":AppUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            paramMap.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            traceMark(0.71305346f, 1156204890288092220L);
            paramMap.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2())?"":AdSdkManager.getInstance().getToken2());
            // 只要 "id" == "open_record" 就不传 _imei2
            if(!"open_record".equals(paramMap.optString("id"))) {
                paramMap.put("_imei2", JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId())?"":AdSdkManager.getInstance().getDeviceId());
            }
            traceMark(0.6657741f, -7128357880840166722L);
            paramMap.put("tm", isUsingVpnOrProxy()?1:0);
            paramMap.put("ly", isProxyEnabled()?1:0);
            traceMark(0.19373655f, 9096862331708670557L);
            encodeSensitive(paramMap);
            if (paramMap.has("_sign")) {
                traceMark(0.9630939f, 1268783295184947971L);
                paramMap.remove("_sign");
            }
            // 排序后仅拼接 values
            Map<String, String> sorted = JsonMapUtils.toSortedMap(paramMap);
            traceMark(0.321517f, -6545842308731385368L);
            String sb = "";
            for (Map.Entry<String,String> e : sorted.entrySet()) {
                sb += e.getValue();
            }
            traceMark(0.6237369f, 1700183520241456533L);
            sb += AdSdkManager.getInstance().getAppExtra();
            String sign = md5Hex(sb);
            traceMark(0.7022908f, -1534706079165747214L);
            paramMap.put("_sign", sign);
        } catch (JSONException e) {
            traceMark(0.9996925f, -7414550553636165067L);
            e.printStackTrace();
            return "";
        } catch(Exception e) {
            e.printStackTrace();
            return "";
        }
        traceMark(0.35185432f, 834516054662310155L);
        return paramMap==null?"":paramMap.toString();
    }

    public static String traceMark(float scale,long phase) {
        return "swnyq";
    }
}
