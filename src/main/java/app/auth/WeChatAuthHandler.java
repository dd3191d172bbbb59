/*
 * Binds the user's WeChat for the sign-in router (platform version type 0, as the game screen and
 * the web screen ask): WeChat is asked for a code, its answer reaches app.wxlogin.WxEntryActivity,
 * which binds the WeChat profile at the server (SdkManager.bindWeChat), and the outcome (bound, or
 * not: cancelled, denied, failed) comes back through LoginStateHolder and is reported once.
 */
package app.auth;

import android.app.Activity;

import app.misc.numbers.AuthProvider;
import app.privacy.SdkManager;
import app.wechat.LoginStateHolder;

import vch.qqf.common.bean.QfqSdkInfo;

import wechat.WeChatApiHelper;

public class WeChatAuthHandler implements AuthProvider {

    public static final int VERSION_TYPE = 0;

    @Override
    public void bind(Activity activity, String authSource, int versionType, AuthCallback callback) {
        authorize(activity, authSource, versionType, callback);
    }

    /** The app id comes with the WeChat login's settings (SdkManager.getWeChatAppId). */
    @Override
    public void fetchAppId(Activity activity, String authSource, int versionType) {
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
    }

    @Override
    public void authorize(Activity activity, String authSource, int versionType, AuthCallback callback) {
        if (!WeChatApiHelper.sendAuth(activity, SdkManager.getInstance().getWeChatAppId(activity))) {
            callback.onAuthFinished(false, "您没有安装微信");
            return;
        }
        LoginStateHolder.getInstance().observeNext(bound -> callback.onAuthFinished(bound, ""));
    }
}
