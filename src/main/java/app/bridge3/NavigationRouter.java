/*
 * Implements EventService by mapping each callback to exactly one AdCacheUtil loader, such as
 * splash, native feed, interaction, video, fullscreen or feed. The activity and the string
 * argument pass through unchanged. The static helpers called after each load ignore their
 * arguments, so they do not change the outcome.
 */
package app.bridge3;

import android.app.Activity;

import app.ads5.AdCacheUtil;

import auth.EventService;
import auth.EventServiceUtil;

/**
 * 事件监听消息
 *
 */
public class NavigationRouter implements EventService {

    @Override
    public String getName() {
        return EventServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }


    @Override
    public void onShow(Activity activity, String title) {
        AdCacheUtil.loadSplash(activity, title);
        buildKey(-1108147138912788343L, -2643718402679948016L);
    }

    @Override
    public void onLoad(Activity activity, String label) {
        AdCacheUtil.loadNativeFeed(activity, label);
        logStep(-1619111816);
    }

    @Override
    public void onLaunch(Activity activity, String host) {
        AdCacheUtil.loadInteraction(activity, host);
        recordDuration(0.601178226429454, "nba");
    }

    @Override
    public void onClose(Activity activity, String package_name) {
        // The package_name argument is forwarded unchanged as loadVideo's second argument.
        AdCacheUtil.loadVideo(activity, package_name);
        encodeParam("firfducq", false, 0.7326212F, "hdjd");

    }

    /**
     * Unlike the other callbacks, no helper call follows the load here.
     */
    @Override
    public void onClick(Activity activity, String desc) {
        AdCacheUtil.loadFullscreen(activity, desc);

    }

    @Override
    public void onReward(Activity activity, String url) {
        AdCacheUtil.loadFeed(activity, url);
        logMetric("yaerriseuy", 0.9667200514441563, 0.47899634F);

    }

    public static void logStep(int step) {
    }

    public static String encodeParam(String name, boolean flag, float weight, String value) {
        return "oscm";
    }

    public static void recordDuration(double duration, String tag) {
    }

    public static void logMetric(String name, double value, float weight) {
    }

    public static String buildKey(long first, long second) {
        return "rpnrkvljes";
    }
}
