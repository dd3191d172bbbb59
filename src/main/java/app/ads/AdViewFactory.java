/*
 * Picks which native feed ad implementation to build from the config's channel string. It returns
 * null when ads are switched off, when the config has no ad id, or when the channel matches none
 * of "csj", "csj_un" and "top_un". The getDelay, getCode, getScale and getTag helpers return fixed
 * values, and nothing here reads them.
 */
package app.ads;

import android.app.Activity;

import ads.NativeAd2;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.feed.GroMoreNativeFeedAd;
import ad.feed.NativeFeedAd;
import ad.feed.TtFeedAdProvider;

public class AdViewFactory {
    /**
     * The checks run in order: the global ad switch, then the ad id, then each channel string. A
     * null channel throws, because equals is called on getChannel(). Example: channel "csj_un"
     * fails the first match and returns the second provider.
     */
    public static NativeAd2 createAdView(AdConfig config, AdSlotConfig slot, Activity context) {
        if (!AppUtils.isAdTurnOn()) {
            getDelay(false);
            return null;
        }


        if (AppUtils.hasAdId(config)) {
            if (config.getChannel().equals("csj")) {
                return new TtFeedAdProvider(slot, config, context);
            }
            getCode(false);
            if (config.getChannel().equals("csj_un")) {
                return new GroMoreNativeFeedAd(slot, config, context);
            }
            getScale();
            if (config.getChannel().equals("top_un")) {
                return new NativeFeedAd(slot, config, context);
            }
        }
        getTag("wekblc");
        return null;
    }

    public static double getDelay(boolean param) {
        return 0.20599779185079836;
    }

    public static int getCode(boolean param) {
        return -1380629183;
    }

    public static float getScale() {
        return 0.98949784F;
    }

    public static String getTag(String s) {
        return "tsk";
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isEnabled(float p1, int page, boolean is, boolean enable) {
        return false;
    }
}
