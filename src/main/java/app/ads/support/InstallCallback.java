/*
 * Single-method callback that delivers an install result as an integer progress value.
 */
package app.ads.support;

public interface InstallCallback {
    void onInstallResult(int progress);
}
