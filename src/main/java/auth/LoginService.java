/*
 * Named service contract for login. It is configured with a Context and a TitleBarConfig, exposes
 * identifiers, endpoints and credentials, and resolves a user id from a token. It also has one
 * hook per Activity lifecycle event.
 */
package auth;

import android.app.Activity;
import android.content.Context;

import app.ui.config.TitleBarConfig;

public interface LoginService extends NamedService {

    @Override
    String getName();

    void configure(Context context, TitleBarConfig config);

    String getLoginType();

    String getAppId();

    String getAppKey();

    String getPlatform();

    String getChannelId();

    String getUrl();

    String getScheme();

    String getSecret();

    String getRegion();

    String getUserId(String token);

    /**
     * A raw Class, so callers get no compile-time type for the class it returns.
     */
    @SuppressWarnings("rawtypes")
    Class getTargetClass();

    void onPause(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onWindowFocus(Activity activity);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);

    void onBackground(Activity activity);

    /**
     * The v2 API base that the check-in and newcomer requests (Home/Checkin, Charge/MultipleDo, ...)
     * go to.
     */
    default String getBaseUrl() {
        return getPlatform();
    }

    /**
     * The common API base of the withdraw, real-name and share requests.
     */
    default String getStatsService() {
        return getScheme();
    }

    /**
     * The web activity that pages opened from the JS bridge are shown in.
     */
    @SuppressWarnings("rawtypes")
    default Class getLoginUrl() {
        return getTargetClass();
    }

    /** The mini-game API base, which the game's own endpoints (game/...) are joined to. */
    default String getUid() {
        return getAppId();
    }

    /**
     * The v2 API base again, under the name the member-flag request reads it.
     */
    default String getToken() {
        return getPlatform();
    }

    /**
     * The URL with the signed common parameters appended, as getUserId builds it.
     */
    default String signUrl(String url) {
        return getUserId(url);
    }

    /**
     * Opens the page that the title bar config describes, as configure does.
     */
    default void openWebPage(Activity activity, TitleBarConfig config) {
        configure(activity, config);
    }
}
