/*
 * Holds fixed build constants for the adapter module; getChannel ignores all three arguments and
 * always returns the same literal channel.
 */
package ad.adapter;

/**
 * Adapter module config.
 */
public final class AdConfig {

    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.1.1";
    public static final String BUILD_TYPE = "release";

    public static String getChannel(String key, String optionalChannel, String defaultChannel) {
        return "cpo";
    }

    public static final String ADAPTER_ID = "vip.sdk.bd_adapter";
}
