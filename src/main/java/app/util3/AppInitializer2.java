/*
 * Attaches the ad SDK to the given Application and does nothing when it is null; the probe call's
 * fixed false result is discarded.
 */
package app.util3;

import android.app.Application;

import ads.AdSdk;

public class AppInitializer2 {
    public static void initialize(Application application) {
        if (application == null) {
            probeBoolean(-651784491751360082L, 0.5637858503627394, 0.975622F);
            return;
        }

        AdSdk.attach(application);
    }

    public static boolean probeBoolean(long j, double d, float f) {
        return false;
    }

}
