package ad.sdk;

import android.app.Activity;

import reward.checkin.UserInfo;

import ads.AuthApi;

/**
 * 广告SDK接口
 */
public interface AdProvider {

    void requestAd(AuthApi.OrderCallback callback, String extra);

    /**
     * @param activity 当前显示的activity
     * @param goAd     是否到达显示广告页
     */
    void launchAdIfReady(Activity activity, boolean goAd);

    /**
     * 显示广告
     *
     * @param activity
     */
    @Deprecated
    void launchAd(Activity activity, String extra);

    @Deprecated
    void initSdk(UserInfo userInfo);
}
