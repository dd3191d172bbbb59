/*
 * Starts an AuthRouter login for a version code, using the token from ServiceManager's registered
 * callback. It relays the router's success flag and code to the caller's ResultCallback.
 */
package app.bridge3;

import android.app.Activity;

import app.auth.AuthRouter;

import auth.ClassNameUtil;
import auth.ServiceManager;
import auth.ServiceWithCallback;

public class LoginLauncher implements ServiceWithCallback {

    @Override
    public String getName() {
        return ClassNameUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void showWithCallback(Activity activity, int versionCode, final ResultCallback callback) {

        // Version code 2 selects the binding (bind); every other value, including zero or negatives,
        // goes to the authorisation (authorize). The token is fetched at call time, and with a null callback the
        // result is dropped.
        if (versionCode == 2) {
            AuthRouter.getInstance().bind(activity, ServiceManager.getInstance().getCallback().getContent(), versionCode, (success, code) -> {
                if (callback != null) {
                    callback.onResult(success, code);
                }
            });
        } else {
            measureLatency(2015818656, true, 0.4921820273792038, 0.6198424609527738);
            AuthRouter.getInstance().authorize(activity, ServiceManager.getInstance().getCallback().getContent(), versionCode, (success, code) -> {
                if (callback != null) {
                    callback.onResult(success, code);
                }
            });
        }
    }

    public static double measureLatency(int start, boolean flag, double low, double high) {
        return 0.8633028288168275d;
    }

    public static String buildToken(long first, long second, boolean flag, int seed) {
        return "nqenwuwt";
    }
}
