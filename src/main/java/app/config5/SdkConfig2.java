package app.config5;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's SDK settings. The Application builds one in createSdkConfig; SdkManager fills in the
 * channel and the ids from the manifest meta-data, and the splash, consent and web screens read it.
 */
public class SdkConfig2 {

    private String appName;
    private String appChannel;
    // QFQ_APP_ID: the id the SDK and the statistics know this app by
    private String qfqAppId;
    // QFQ_APP_MD5
    private String appMd5;
    private String weChatAppId;
    // expected MD5 of the signing certificate; empty skips the check
    private String signature;
    private boolean sandbox;
    private boolean reportEnabled = true;
    private boolean debug;
    private boolean cacheEnabled;
    private boolean logEnabled;
    private boolean teenagerMode;
    private boolean bindShareCode;
    private boolean showMemberId;
    private boolean consentCheckRequired;
    // custom settings handed to the SDK with its info
    private final JSONObject extras = new JSONObject();

    public String getAppName() {
        return appName;
    }

    public SdkConfig2 setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getQfqAppId() {
        return qfqAppId;
    }

    public SdkConfig2 setQfqAppId(String qfqAppId) {
        this.qfqAppId = qfqAppId;
        return this;
    }

    public String getAppMd5() {
        return appMd5;
    }

    public SdkConfig2 setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
        return this;
    }

    /** The WeChat app id. */
    public String getWeChatAppId() {
        return weChatAppId;
    }

    public SdkConfig2 setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
        return this;
    }

    public String getLocale() {
        return signature;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public SdkConfig2 setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
        return this;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    /** Debug mode of the SDK. */
    public boolean isDebug() {
        return debug;
    }

    /** Whether the ad SDK caches. */
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /** Whether the SDK logs. */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    /** Teenager mode. */
    public boolean isTeenagerMode() {
        return teenagerMode;
    }

    /** Whether an invite code on the clipboard is bound for a new member. */
    public boolean isBindShareCode() {
        return bindShareCode;
    }

    public SdkConfig2 setBindShareCode(boolean bindShareCode) {
        this.bindShareCode = bindShareCode;
        return this;
    }

    /** Whether the splash shows the member id. */
    public boolean isShowMemberId() {
        return showMemberId;
    }

    /** Whether the consent screen needs its check box ticked. */
    public boolean isConsentCheckRequired() {
        return consentCheckRequired;
    }

    public void putExtra(String key, Object value) {
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public JSONObject getExtras() {
        return extras;
    }
}
