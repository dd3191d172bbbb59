package app.ads;

import ad.config.model.AdConfig;
import ad.track.AdRiskMonitor;

/**
 * Ad choice and show counts of the adapters: the ad config lookup picks the ad, each shown video
 * counts towards the daily video count, and shows and clicks go to the risk monitor.
 */
public class AdStats {

    public static class StatsReporter {
        public static AdRiskMonitor getInstance() {
            return AdRiskMonitor.getInstance();
        }
    }

    public static AdConfig pickAd(String code, int type) {
        return AdConfigLookup.selectUnitedAd(code, type);
    }

    public static void markShown(int type) {
        AdConfigLookup.incrementVideoCount(type);
    }

    public static void recordShowType(int type) {
        AdConfigLookup.incrementVideoCount(type);
    }

    public static void setPlayStatus(int type) {
        AdConfigLookup.incrementVideoCount(type);
    }
}
