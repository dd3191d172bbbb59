package ads;

import app.adinit.AdSdkManager;

/**
 * Work the ad SDK does once the user has signed in.
 */
public final class CommonOtherUtil {

    private CommonOtherUtil() {
    }

    /**
     * Asks the server again for the ad config (the signed-in user's turns and limits) when the
     * user has agreed; debug is kept for the callers' form and does not change the request.
     */
    public static void init(boolean debug) {
        AdSdkManager.getInstance().refreshConfig(AdSdkManager.getInstance().isAgreed());
    }
}
