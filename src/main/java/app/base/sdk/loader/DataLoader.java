/*
 * Supplies the data hooks: getConfig returns AdHelper.getAdInfo, and both boolean flags always
 * return false.
 */
package app.base.sdk.loader;

import app.ads3.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 需要实现data接口
 */
public class DataLoader implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdHelper.getAdInfo();
    }
    @Override
    public boolean isInstallExpired() {
        return false;
    }
    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
