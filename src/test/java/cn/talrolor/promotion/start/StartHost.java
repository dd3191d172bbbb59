package cn.talrolor.promotion.start;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * What the platform does at process start and Robolectric leaves until a provider is first used:
 * creates every content provider that the manifest declares.
 */
public final class StartHost {

    private StartHost() {
    }

    public static void createProviders(Context context) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        for (ProviderInfo provider : providers) {
            ContentProviderClient client = context.getContentResolver()
                    .acquireContentProviderClient(provider.authority);
            if (client != null) {
                client.close();
            }
        }
    }
}
