/*
 * Declares the ad operations a delegate supplies: loading with a user-info callback, showing in an
 * activity, and two deprecated hooks.
 */
package app.ads.delegate;

import android.app.Activity;

import ads2.UserService;

import app.reward.model.UserInfo;

public interface AdDelegate {
    void loadAd(UserService.InfoCallback infoCallback, String key);

    @Deprecated
    void preloadAd(Activity activity, String key);

    void showAd(Activity activity, boolean flag);

    @Deprecated
    void updateUserInfo(UserInfo userInfo);
}
