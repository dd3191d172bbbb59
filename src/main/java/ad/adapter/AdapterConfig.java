/*
 * Holds fixed adapter constants; tagFor and scaleFactor ignore their arguments and each always
 * return one literal.
 */
package ad.adapter;

public final class AdapterConfig {

    public static final String VERSION_NAME = "1.1.0";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";

    /**
     * Every argument is unused, and the result never varies.
     */
    public static String tagFor(int channelId, long spotId, float ecpm) {
        return "ggtr";
    }

    public static float scaleFactor(double ownerId, double ecpm, long spotId) {
        return 0.024098456F;
    }
}
