/*
 * Inflates its layout and then reads a build factor from a tag and width. The getters return
 * literals and logVersion is empty, so nothing is logged or derived.
 */
package junk6.vt9.isapatxiarkexn86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akwxte5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vt9_isapatxiarkexn86_activity_akwxte5);

        float version = Akwxte5Activity.getBuildFactor("vwjkgh", 0.3239879f);
    }

    public static float getBuildFactor(String tag, float width) {
        return 0.58570015f;
    }

    /**
     * Gives the same double for every slot and flag.
     */
    public static double getLicenseRate(int slot, boolean flag) {
        return 0.5024914303365231D;
    }

    public static boolean isReady(boolean flag) {
        return false;
    }

    public static void logVersion(long factor, double limit, int base, float tax) {

    }
}
