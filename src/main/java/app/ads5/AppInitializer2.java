/*
 * Starts the ads SDK with the application through AdsSdkFacade; null is ignored.
 */
package app.ads5;

import android.app.Application;

import ads2.AdsSdkFacade;

public class AppInitializer2 {

    public static void init(Application context) {
        if (context == null) return;

        AdsSdkFacade.initSdk(context);

    }
}
