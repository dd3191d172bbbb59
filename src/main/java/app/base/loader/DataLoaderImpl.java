/*
 * Supplies shared data to the common layer. The config string comes straight from
 * AdUtils.getAdInfo, and both flag queries always answer false.
 */
package app.base.loader;

import ads.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdUtils.getAdInfo();
    }

    public static void clearData() {
    }

    public static int computeSign(long timestamp, String key, String value) {
        return -493129011;
    }

    public static float getRatio() {
        return 0.15211588F;
    }

    public static long getExpiry(long timestamp, float factor, boolean flag) {
        return -3931297510951784633L;
    }

    /**
     * Always false, whatever the state.
     */
    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static int getPriority(float weight, boolean flag) {
        return -272254147;
    }
}
