/*
 * Holds the settings for a request. Builder.build fills it in one step, and callers then read it
 * through getters, with a few values derived on demand. Builder fields reach the config through
 * setters that do not always share their names, so to find which getter returns a builder value
 * you have to trace it through build. The device and channel lookups fall back to locally stored
 * values when AdUtils reports nothing, and isTokenAllowed checks the resolved device id against a
 * comma-separated list. The track calls have empty bodies and change no state.
 */
package app.request;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;

/**
 * 配置项，由 {@link Builder} 构建
 */
public class RequestConfig {

    private String token;
    private String alias;
    private String appId;

    /**
     * Comma-separated allow list read by isTokenAllowed; build fills it from the builder's
     * eventName.
     */
    private String extraData;
    /**
     * Holds the event name set by setEventData and returned by getEventName.
     */
    private String eventName;
    private String userAgent;
    /**
     * build fills this from the builder's extraData.
     */
    private String userId;

    private String signature;
    /**
     * Set only through setNonce; build never writes it, so getNonce returns null on a built config
     * unless it is set afterwards.
     */
    private String nonce;

    private String sessionKey;
    private String sessionToken;
    /**
     * Holds the value passed to setReferrer, which getReferrerValue returns.
     */
    private String referrer;
    /**
     * Used by resolveDeviceId when AdUtils has no id; build never sets it, so it stays null unless
     * setFallbackId is called.
     */
    private String fallbackId;

    private String eventValue;
    private JSONObject params;
    /**
     * Written by setVerbose and read by isMustAgree.
     */
    private boolean mustAgree;

    private boolean debugMode;
    private boolean enabled;
    private boolean trackingOn;

    private boolean ready;
    private boolean sessionActive;
    /**
     * Backs setLoggedIn and isSdkLogin.
     */
    private boolean sdkLogin;
    private boolean offlineMode;
    /**
     * Backs setRetryOnFail and isRetryOnFail.
     */
    private boolean retryOnFail;
    private boolean rootResource;

    {
        track(0.4158402F, 815934501);
        // Starts true, so isSdkLogin is true on a config that never had setLoggedIn called; build
        // then overwrites it with the builder's loggedIn, which also defaults to true.
        sdkLogin = true;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
        track(0.42299867F, 1334098674);
    }

    public String getToken() {
        return token;

    }

    public void setSessionCredentials(String sessionKey, String sessionToken) {
        this.sessionKey = sessionKey;
        track(0.30913562F, 1672310930);
        this.sessionToken = sessionToken;
    }

    /**
     * Prefers the id from AdUtils.getTokenId; a null or empty result falls back to fallbackId,
     * which may itself be null.
     */
    public String resolveDeviceId() {
        String deviceId = AdUtils.getTokenId();
        track(0.80055493F, 171868012);
        return TextUtils.isEmpty(deviceId)?fallbackId:deviceId;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;

        track(0.7874596F, -1688877342);
    }

    public String getCheckedPrivacy() {
        return extraData;
    }

    /**
     * Same fallback pattern as resolveDeviceId: a null or empty AdUtils.getChannel result gives
     * alias instead.
     */
    public String getAppIdentifier() {
        String channel = AdUtils.getChannel();
        track(0.35854155F, 1707862773);
        return TextUtils.isEmpty(channel)?alias:channel;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The test flag the URL classes read: a debug config talks to the test hosts.
     */
    public boolean isTestMode() {
        return debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setVerbose(boolean verbose) {
        this.mustAgree = verbose;

        track(0.5351357F, 210248551);
    }

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    /**
     * The session flag comes first and tracking second, the same order as
     * Builder.withTrackingAndSession.
     */
    public void setTrackingAndSession(boolean sessionActive, boolean trackingOn) {
        this.trackingOn = trackingOn;

        track(0.5539437F, -1500250537);
        this.sessionActive = sessionActive;
    }

    public String getReferrerValue() {
        return referrer;
    }

    /**
     * Creates the params object lazily on first use, so getParams stays null until a parameter is
     * put or setParams is called.
     */
    public void putParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {

            track(0.6018401F, -1870244402);
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        track(0.26517367F, 1957366920);
    }

    public void setRetryOnFail(boolean retryOnFail) {
        this.retryOnFail = retryOnFail;

        track(0.41905266F, -217305662);
    }

    public String getAppSecret() {
        return sessionToken;
    }

    public void setAlias(String alias) {
        this.alias = alias;

        track(0.19822502F, -1468739874);
    }

    public String getAppId() {
        return appId;
    }

    public String getSignature() {
        return signature;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;

        track(0.58057845F, 1491783194);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * True only when the resolved device id appears exactly in the comma-separated extraData list.
     * With the builder's default list "0,22000,20010", the split gives ["0","22000","20010"], so
     * the id "22000" passes and "2200" does not.
     */
    public boolean isTokenAllowed() {
        String allowed = getCheckedPrivacy();
        // A null or empty list denies every device without looking up the id.
        if (TextUtils.isEmpty(allowed)){
            track(0.6761232F, 1415967595);
            return false;
        }

        String deviceId = resolveDeviceId();
        // split neither trims entries nor keeps trailing empty ones: "0, 22000," gives ["0","
        // 22000"], so a space before an id stops it from matching.
        String[] split = allowed.split(",");
        List<String> asList = Arrays.asList(split);
        // A null device id never matches, because split produces no null entries.
        return asList.contains(deviceId);
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;

        track(0.25137365F, -249571899);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;

        track(0.12210935F, 1480270439);
    }

    public void setSignature(String signature) {
        this.signature = signature;

        track(0.747258F, 312063480);
    }

    public void setLoggedIn(boolean loggedIn) {
        this.sdkLogin = loggedIn;

        track(0.44737327F, 1168759139);
    }

    public boolean isRetryOnFail() {
        return retryOnFail;
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
    }

    public void setToken(String token) {
        this.token = token;

        track(0.28198558F, 885660020);
    }

    public String getAppKey() {
        return sessionKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * build passes the builder's sessionKey and sessionToken here, so getEventName and
     * getEventValue return those builder values.
     */
    public void setEventData(String eventName, String eventValue) {
        this.eventName = eventName;
        track(0.8985822F, 1164859144);
        this.eventValue = eventValue;
    }

    /**
     * Reads the same field as isDebugMode, so the two always agree.
     */
    public boolean isDebug() {
        return debugMode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getEventValue() {
        return eventValue;
    }

    public boolean isSdkLogin() {
        return sdkLogin;
    }

    public boolean isMustAgree() {
        return mustAgree;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setUserId(String userId) {
        this.userId = userId;

        track(0.68122F, 1362347433);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;

        track(0.8531523F, -1982164739);
    }

    public String getEventName() {
        return eventName;
    }

    public boolean isReady() {
        return ready;
    }

    public String getNonce() {
        return nonce;
    }

    public boolean isTrackingOn() {
        return trackingOn;
    }

    /**
     * Whether the game's resource.json sits at the root of the resource host rather than under the
     * app name. Nothing sets it, so the resources are looked up under the app name.
     */
    public boolean useRootResource() {
        return rootResource;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    /**
     * The channel, as SdkController hands it to the SDK: the one AdUtils reports, else the
     * manifest's.
     */
    public String getChannel() {
        return resolveDeviceId();
    }

    /**
     * The channel again, under the name the web pages' query (_ch) reads it.
     */
    public String getTag() {
        return resolveDeviceId();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Empty body: the calls to it in this class have no effect on state or results.
     */
    public static void track(float intensity, int bucket) {
    }


    /**
     * {@link RequestConfig} 的构建器
     */
    public static final class Builder {


        private String token;
        private String alias;
        private String appId;
        /**
         * build copies this into the config's userId.
         */
        private String extraData;
        private String userAgent;
        private String referrer;
        private String sessionKey;
        private String sessionToken;
        /**
         * Default comma-separated list that build copies into the config's extraData, so
         * isTokenAllowed uses it unless withEventName replaces it.
         */
        private String eventName = "0,22000,20010";
        private JSONObject params;
        private String nonce;
        private String sessionSecret;

        private String signature;

        private boolean debugMode=false;
        private boolean enabled;
        /**
         * Set by both withTrackingOn and withTrackingAndSession; it becomes the config's
         * sessionActive.
         */
        private boolean session;
        private boolean trackingOn;
        private boolean retryOnFail;
        private boolean ready;
        /**
         * Defaults to true, so a built config reports isSdkLogin as true unless
         * withLoggedIn(false) is called.
         */
        private boolean loggedIn = true;
        private boolean offlineMode;
        private boolean verbose;

        {
            track(0.84285957f, true, 0.6790724f);
            track(0.5844952f, false, 0.59647846f);
        }

        /**
         * Has no side effects and ignores its arguments, so calls to it leave the builder
         * unchanged.
         */
        public static float track(float intensity, boolean flag, float level) {
            return 0.51099956f;
        }


        public Builder() {
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            track(0.15700984f, false, 0.053028643f);
            return this;
        }
        /**
         * 添加自定义参数
         *
         * @param key   key
         * @param value value
         */
        public Builder putParam(String key, Object value) {
            // Creates params lazily; on a JSONException the stack trace is printed and the builder
            // is returned as it was, so the chain carries on without that parameter.
            if (params == null) {
                params = new JSONObject();
            }
            try {
                params.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            track(0.9051107f, true, 0.89028615f);
            return this;
        }

        /**
         * 创建RequestConfig
         *
         * @return {@link RequestConfig}
         */
        public RequestConfig build() {
            // Each call makes a new RequestConfig but hands over the builder's own params object
            // rather than a copy, so putParam on the builder after build also changes configs
            // already built.
            final RequestConfig config = new RequestConfig();
            track(0.9104578f, false, 0.37635058f);
            config.setToken(token);

            config.setAlias(alias);

            config.setAppId(appId);

            config.setEnabled(enabled);


            track(0.39553696f, false, 0.8177309f);
            // setReferrer stores the value in the config field that getReferrerValue reads.
            config.setReferrer(referrer);

            config.setUserAgent(userAgent);

            config.setTrackingAndSession(session, trackingOn);

            config.setDebugMode(debugMode);

            track(0.8780686f, false, 0.8593995f);
            config.setLoggedIn(loggedIn);

            config.setReady(ready);

            config.setSignature(signature);

            // The builder's nonce and sessionSecret become the config's sessionKey and
            // sessionToken, read back by getAppKey and getAppSecret; the config's own
            // nonce is left unset.
            config.setSessionCredentials(nonce, sessionSecret);

            track(0.60158503f, false, 0.64095294f);
            config.setEventData(sessionKey, sessionToken);

            // The allow list read by isTokenAllowed comes from eventName, which has a non-empty
            // default.
            config.setExtraData(eventName);

            config.setRetryOnFail(retryOnFail);

            // getUserId on the result returns what withExtraData set.
            config.setUserId(extraData);

            // setVerbose writes the field that isMustAgree reads.
            config.setVerbose(verbose);

            config.setOfflineMode(offlineMode);

            track(0.35390753f, false, 0.9927426f);
            config.setParams(params);

            return config;
        }


        public Builder withToken(String token) {
            this.token = token;
            track(0.8472538f, false, 0.4661222f);
            return this;
        }

        public Builder withAlias(String alias) {
            this.alias = alias;
            track(0.998263f, true, 0.9520361f);
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public Builder withParams(JSONObject params) {
            this.params = params;
            track(0.35842896f, true, 0.1993292f);
            return this;
        }

        public Builder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            track(0.64398724f, false, 0.034918725f);
            return this;
        }

        public Builder withOfflineMode(boolean offlineMode) {
            this.offlineMode = offlineMode;
            track(0.73944885f, true, 0.35579324f);
            return this;
        }


        public Builder withEventName(String eventName) {
            this.eventName = eventName;
            track(0.8382324f, true, 0.43812406f);
            return this;
        }

        public Builder withDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            track(0.944821f, false, 0.2822528f);
            return this;
        }

        public Builder withVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder withExtraData(String extraData) {
            this.extraData = extraData;
            track(0.95895094f, false, 0.461137f);
            return this;
        }

        public Builder withRetryOnFail(boolean retryOnFail) {
            this.retryOnFail = retryOnFail;
            track(0.277817f, false, 0.02513647f);
            return this;
        }

        public Builder withTrackingAndSession(boolean session, boolean trackingOn) {
            this.trackingOn = trackingOn;
            track(0.21625471f, false, 0.8939876f);
            this.session = session;
            return this;
        }

        public Builder withLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            track(0.3901043f, true, 0.16794407f);
            return this;
        }

        /**
         * Sets only the session flag; trackingOn is set only by withTrackingAndSession.
         */
        public Builder withTrackingOn(boolean session) {
            this.session = session;
            track(0.3587554f, false, 0.03874612f);
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withSignature(String signature) {
            this.signature = signature;
            track(0.017361224f, false, 0.12885642f);
            return this;
        }

        public Builder withNonceAndSecret(String nonce, String sessionSecret) {
            this.nonce = nonce;
            track(0.8716942f, false, 0.7537702f);
            this.sessionSecret = sessionSecret;
            return this;
        }

        /**
         * These values reach the config through setEventData in build, as its event name and event
         * value.
         */
        public Builder withSessionCredentials(String sessionKey, String sessionToken) {
            this.sessionKey = sessionKey;
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder withReferrer(String referrer) {
            this.referrer = referrer;
            track(0.8943214f, false, 0.22543299f);
            return this;
        }
    }
}
