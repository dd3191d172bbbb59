/*
 * Routes each AuthProvider call to a provider from ProviderRegistry chosen by versionType, through
 * one lazily created shared instance. If no provider is registered for the key, the call does
 * nothing and the caller's callback never fires.
 */
package app.auth;

import android.app.Activity;

import app.build.ModeConstants;
import app.misc.numbers.AuthProvider;

import registry.ProviderRegistry;

import vch.qqf.common.bean.QfqSdkInfo;

public class AuthRouter implements AuthProvider {

    private static AuthRouter instance;

    private AuthRouter() {
        dummyIntArg(1604558939);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AuthRouter getInstance() {
        if (instance == null) {
            dummyVoid(true, 0.7887565F, 0.53287756F, true);
            synchronized (AuthRouter.class) {
                if (instance == null) {
                    instance = new AuthRouter();
                }
            }
        }
        dummyInt(true);
        return instance;
    }

    @Override
    public void bind(Activity activity, String middleId, int versionType, AuthCallback authCallback) {
        // The provider is looked up again on every call, so a change to the registry takes effect
        // on the next call.
        AuthProvider authProvider = ProviderRegistry.getProvider(versionType);
        if (authProvider != null) {
            dummyVoid(true, 0.34179962F, 0.18820202F, true);
            authProvider.bind(activity, middleId, versionType, authCallback);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String authSource, int versionType) {
        AuthProvider authProvider = ProviderRegistry.getProvider(versionType);
        dummyDouble(68701347, 903448196, 0.3408144184704831);
        if (authProvider != null) {
            authProvider.fetchAppId(activity, authSource, versionType);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        // Always uses registry key MODE_SECOND, whatever versionType later calls pass, so only that
        // provider receives the SDK info.
        AuthProvider authProvider = ProviderRegistry.getProvider(ModeConstants.MODE_SECOND);
        dummyIntArg(2120167465);
        if (authProvider != null) {
            authProvider.setSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void authorize(Activity activity, String middleId, int versionType, AuthCallback authCallback) {
        AuthProvider authProvider = ProviderRegistry.getProvider(versionType);
        dummyVoid(true, 0.6538434F, 0.61652786F, true);
        if (authProvider != null) {
            authProvider.authorize(activity, middleId, versionType, authCallback);
        }
    }

    /**
     * This and the helpers below ignore their arguments and return fixed constants; callers
     * discard the results, so they do not change routing.
     */
    public static int dummyIntArg(int param) {
        return -1026566641;
    }

    public static int dummyInt(boolean flag) {
        return -226011112;
    }

    public static void dummyVoid(boolean flag, float value, float value2, boolean flag2) {}

    public static float dummyFloat(boolean flag, double value, boolean flag2) {
        return 0.70059955F;
    }

    public static double dummyDouble(int value, int value2, double value3) {
        return 0.13659808070515245;
    }

}
