package ads;

import java.util.Set;

/**
 * 广告配置类
 */
public class AdConfig {

    /**
     * Fields are only set by Builder.build. The private constructor blocks direct creation.
     */
    private String appId;

    private String secret;

    private String channel;

    private String pkgName;

    private boolean debugMode;

    private String appName;

    private boolean cacheEnabled;

    private String region;

    private String osVersion;

    /**
     * Holds the same set instance the Builder received.
     */
    private Set<String> keywords;

    /**
     * Calls verifyConfig and ignores its result, so construction never fails.
     */
    private AdConfig() {
        verifyConfig(1849500344, 0.64896286F, 1412464037, "spyrdn");
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getAppId() {
        return appId;
    }

    public String getSecret() {
        return secret;
    }

    public String getChannel() {
        return channel;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * The test flag the report client reads: a debug config talks to the test hosts.
     */
    public boolean isTest() {
        return debugMode;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The app's version: the start hands it in as the region (SdkManager: setRegion("5.0.8")).
     */
    public String getVersionName() {
        return region;
    }

    public String getAppVersion() {
        return region;
    }

    /**
     * isTestMode, isMember and getAdConfig are the test flag under the names their callers use:
     * a debug config picks the test hosts and pages.
     */
    public boolean isTestMode() {
        return debugMode;
    }

    public boolean isMember() {
        return debugMode;
    }

    public boolean getAdConfig() {
        return debugMode;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }


    /**
     * The only setter. Every other field is fixed once built.
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        verifyConfig(-669625062, 0.85784036F, -739202307, "dnhv");
    }

    /**
     * The setting "server.base" (a system property such as http://127.0.0.1:8080/, read on each
     * call) points every request of the program at one server, whatever host its URL class chose:
     * the transport passes each URL through here, and "https://host/path?q" becomes
     * base + "host/path?q". Unset, a URL stays as it is.
     */
    public static String serverUrl(String url) {
        String base = System.getProperty("server.base");
        int scheme = url == null ? -1 : url.indexOf("://");
        if (base == null || base.isEmpty() || scheme < 0 || url.startsWith(base)) {
            return url;
        }
        return base + url.substring(scheme + 3);
    }

    /**
     * Always returns false, whatever arguments it receives.
     */
    public static boolean verifyConfig(int code, float rate, int retry, String host) {
        return false;
    }

    /**
     * 广告配置参数构造器
     */
    public static class Builder {

        private String appId;

        private String secret;

        private String channel;

        private String pkgName;

        private boolean debugMode;

        private String appName;

        private boolean cacheEnabled;

        private String region;

        private String osVersion;

        private Set<String> keywords;

        /**
         * 默认渠道
         */
        public Builder() {
            // Channel defaults to 10000 until setChannel replaces it. Every other field keeps Java
            // defaults.
            checkFlag(true, -1183542140, "dcewjbr");
            this.channel = "10000";
            checkFlag(true, -941493873, "yqktcdqxwk");
        }

        /**
         * Always returns true, so no setter or build is ever blocked by it.
         */
        public static boolean checkFlag(boolean strict, int level, String tag) {
            return true;
        }

        /**
         * 必填 分配的红包Id
         *
         * @param appId 红包Id
         */
        public Builder setAppId(String appId) {
            // Stored as given. Null or empty is accepted here and in build.
            this.appId = appId;
            checkFlag(false, -1982791507, "qyiitrqd");
            return this;
        }

        /**
         * 必填 分配的红包密钥
         *
         * @param secret 红包密钥
         */
        public Builder setSecret(String secret) {
            this.secret = secret;
            checkFlag(true, -627249423, "nucettt");
            return this;
        }

        /**
         * 非必填 渠道号，若有不同渠道包，可设置对应的渠道号
         *
         * @param channel 渠道号
         */
        public Builder setChannel(String channel) {
            // Passing null overrides the default channel 10000 with null.
            this.channel = channel;
            checkFlag(false, -1795818222, "ysatyjayc");
            return this;
        }

        /**
         * 必填 APP包名
         *
         * @param pkgName APP包名
         */
        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        /**
         * 必填 APP 名称
         *
         * @param appName APP名称
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            checkFlag(true, -823154913, "tgegp");
            return this;
        }

        /**
         * 非必填 是否是调试模式
         *
         * @param debugMode 是否是调试模式
         */
        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            checkFlag(false, -438740477, "qosilw");
            return this;
        }

        /**
         * 非必填 是否启用缓存
         *
         * @param cacheEnabled 是否启用缓存
         */
        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        /**
         * 非必填 图片下载地址
         *
         * @param region 图片下载地址
         */
        public Builder setRegion(String region) {
            this.region = region;
            checkFlag(true, 1043903686, "hsdllu");
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        /**
         * 非必填 关键词
         *
         * @param keywords 关键词
         */
        public Builder setKeywords(Set<String> keywords) {
            // Keeps a reference to the caller's set, so later edits to it reach the built config.
            this.keywords = keywords;
            checkFlag(false, -8157273, "ovxojkfn");
            return this;
        }

        /**
         * 构造方法
         *
         * @return 配置类
         */
        public AdConfig build() {
            // Builds a fresh AdConfig on each call, so one Builder can produce several configs.
            // The keywords set is shared between them.
            AdConfig config = new AdConfig();
            checkFlag(false, -1017152696, "rhnecuf");
            config.appId = appId;
            config.channel = channel;
            config.secret = secret;
            config.debugMode = debugMode;
            checkFlag(true, -1569156877, "gdnd");
            config.appName = appName;
            config.pkgName = pkgName;
            config.region = region;
            config.osVersion = osVersion;
            config.cacheEnabled = cacheEnabled;
            checkFlag(true, -1413073298, "qjtccna");
            config.keywords = keywords;
            return config;
        }

    }


}
