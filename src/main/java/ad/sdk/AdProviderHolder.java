/*
 * Holds one process-wide AdDelegate, created when the class loads as a ChargeManager, and returns
 * a fixed tag and a fixed version code.
 */
package ad.sdk;

import app.ads.delegate.AdDelegate;
import app.charge.ChargeManager;

public class AdProviderHolder {

    public static AdDelegate getProvider() {
        return provider;
    }

    public static String getTag(String tmp) {
        // The argument is ignored.
        final String tag = "qut";
        return tag;
    }

    public static int getVersionCode() {
        return 96523408;
    }

    private static AdDelegate provider = new ChargeManager();
}
