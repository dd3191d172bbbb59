/*
 * Stand-in for the vendor SDK's data loader contract (vch.qqf.common, published nowhere),
 * written from the app's two implementations.
 */
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
