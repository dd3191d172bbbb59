/*
 * Named service contract that receives Activity events for launch, load, show, click and close,
 * each keyed by a placementId, and a reward event keyed by a videoId.
 */
package auth;

import android.app.Activity;

/**
 * Event callback service
 */
public interface EventService extends NamedService {

    @Override
    String getName();

    void onLaunch(Activity activity, String placementId);

    void onLoad(Activity activity, String placementId);

    void onShow(Activity activity, String placementId);

    void onClick(Activity activity, String placementId);

    void onClose(Activity activity, String placementId);

    void onReward(Activity activity,String videoId);

    /*
     * The names the check-in, newcomer and home screens call these preloads by (through
     * ServiceManager's getTracker, getFeedService, getFeedAdService, getRouterService and
     * getTrackService). The implementation preloads a feed ad on onReward, a native feed on onLoad,
     * a fullscreen video on onClick, a reward video on onClose and an interaction ad on onLaunch.
     */

    default void trackEvent(Activity activity, String placementId) {
        onReward(activity, placementId);
    }

    default void reportEvent(Activity activity, String placementId) {
        onReward(activity, placementId);
    }

    default void showFeed(Activity activity, String placementId) {
        onReward(activity, placementId);
    }

    default void preloadFeed(Activity activity, String placementId) {
        onReward(activity, placementId);
    }

    default void showNativeFeed(Activity activity, String placementId) {
        onLoad(activity, placementId);
    }

    default void preloadNativeFeed(Activity activity, String placementId) {
        onLoad(activity, placementId);
    }

    default void trackFullscreenEvent(Activity activity, String placementId) {
        onClick(activity, placementId);
    }

    default void reportFullscreen(Activity activity, String placementId) {
        onClick(activity, placementId);
    }

    default void preloadFullScreen(Activity activity, String placementId) {
        onClick(activity, placementId);
    }

    default void openFullscreenPage(Activity activity, String placementId) {
        onClick(activity, placementId);
    }

    default void onAdClosed(Activity activity, String placementId) {
        onClick(activity, placementId);
    }

    default void loadFullscreen(Activity activity, String placementId) {
        onClick(activity, placementId);
    }

    default void trackRewardEvent(Activity activity, String placementId) {
        onClose(activity, placementId);
    }

    default void reportNormal(Activity activity, String placementId) {
        onClose(activity, placementId);
    }

    default void preloadReward(Activity activity, String placementId) {
        onClose(activity, placementId);
    }

    default void loadReward(Activity activity, String placementId) {
        onClose(activity, placementId);
    }

    default void openPage(Activity activity, String placementId) {
        onLaunch(activity, placementId);
    }
}
