/*
 * Creates one instance of each of five ad and analytics service interfaces when the class loads
 * and hands them out through static getters. Getter names do not always match the field names: for
 * example, getStorage returns auth, and getSettings returns the InterstitialAd.
 */
package app.ads2;

import ad.feed.AdLauncher;
import ad.feed.RewardAdFactory;
import ad.feed.RewardManager;
import ads.AdProvider;
import ads.AuthApi;
import ads.InterstitialAd;
import app.ads3.AdApi;
import app.ads3.PopWindowHandler;
import app.ads4.EventTracker;
import app.ads4.MetricsHub;

public class ServiceLocator {
    private static final AdProvider network;
    private static final AuthApi auth;
    private static final InterstitialAd settings;
    private static final EventTracker sensors;
    private static final AdApi analytics;

    static {
        // The concrete implementations are fixed here, so changing one changes it for every caller
        // of the matching getter.
        network = new RewardAdFactory();
        auth = new RewardManager();
        settings = new AdLauncher();
        sensors = new MetricsHub();
        analytics = new PopWindowHandler();
    }

    public static EventTracker getSensors() {
        return sensors;
    }

    public static AdProvider getNetwork() {
        return network;
    }

    public static InterstitialAd getSettings() {
        return settings;
    }

    public static AuthApi getStorage() {
        return auth;
    }

    public static AdApi getAnalytics() {
        return analytics;
    }
}
