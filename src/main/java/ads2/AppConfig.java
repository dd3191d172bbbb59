package ads2;

import java.util.Set;

import ads.AdConfig;

/**
 * Start-up config of the ad SDK as SdkController builds it (app id, name, channel, version,
 * package, key, secret, debug flag, event filter). toAdConfig gives the config the running SDK
 * (AdSdkManager) starts with.
 */
public class AppConfig {

    private String appId;
    private String appName;
    private String channel;
    private String version;
    private String packageName;
    private String appKey;
    private String appSecret;
    private boolean debug;
    private Set<String> eventFilter;

    private AppConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isDebug() {
        return debug;
    }

    public Set<String> getEventFilter() {
        return eventFilter;
    }

    /** The running SDK's config: the version travels as the region, as the start hands it in. */
    public AdConfig toAdConfig() {
        return new AdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setChannel(channel)
                .setPkgName(packageName)
                .setSecret(appSecret)
                .setDebugMode(debug)
                .setRegion(version)
                .build();
    }

    public static class Builder {
        private final AppConfig config = new AppConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setVersion(String version) {
            config.version = version;
            return this;
        }

        public Builder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setEventFilter(Set<String> eventFilter) {
            config.eventFilter = eventFilter;
            return this;
        }

        public AppConfig build() {
            AppConfig built = new AppConfig();
            built.appId = config.appId;
            built.appName = config.appName;
            built.channel = config.channel;
            built.version = config.version;
            built.packageName = config.packageName;
            built.appKey = config.appKey;
            built.appSecret = config.appSecret;
            built.debug = config.debug;
            built.eventFilter = config.eventFilter;
            return built;
        }
    }
}
