/*
 * The binding providers of the sign-in router by platform version type, each created on first use
 * and kept: type 2 is Alipay (app.auth.AlipayAuthHandler), as app.build.ListenerCache keys its
 * Alipay helper; type 0 is WeChat (app.auth.WeChatAuthHandler); other types have no provider.
 */
package registry;

import android.util.SparseArray;

import app.auth.AlipayAuthHandler;
import app.auth.WeChatAuthHandler;
import app.build.ModeConstants;
import app.misc.numbers.AuthProvider;

public class ProviderRegistry {

    private static final SparseArray<AuthProvider> providers = new SparseArray<>();

    public static synchronized AuthProvider getProvider(int versionType) {
        AuthProvider provider = providers.get(versionType);
        if (provider == null && versionType == ModeConstants.MODE_SECOND) {
            provider = new AlipayAuthHandler();
            providers.put(versionType, provider);
        } else if (provider == null && versionType == WeChatAuthHandler.VERSION_TYPE) {
            provider = new WeChatAuthHandler();
            providers.put(versionType, provider);
        }
        return provider;
    }
}
