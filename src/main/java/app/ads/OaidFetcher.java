package app.ads;

import android.content.Context;

/**
 * Asks the device's OAID provider for its advertising id. This host has none, so nothing is
 * stored under "qfq_oaid" and AdSdkManager goes on without an oaid.
 */
public class OaidFetcher {

    public void init(Context context) {
    }
}
