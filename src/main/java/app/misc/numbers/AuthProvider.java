/*
 * An account-binding provider of the sign-in router (app.auth.AuthRouter), one per platform version
 * type: it fetches the platform's app id, binds or authorises the user there and reports the
 * outcome through AuthCallback. app.auth.AlipayAuthHandler is the Alipay one.
 */
package app.misc.numbers;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AuthProvider {

    interface AuthCallback {
        void onAuthFinished(boolean success, String message);
    }

    void bind(Activity activity, String authSource, int versionType, AuthCallback callback);

    void fetchAppId(Activity activity, String authSource, int versionType);

    void setSdkInfo(QfqSdkInfo qfqSdkInfo);

    void authorize(Activity activity, String authSource, int versionType, AuthCallback callback);
}
