/*
 * Sets a banner ratio and then inflates this screen's layout; the banner helpers are static and
 * keep no fields, so the ratio set here is stored nowhere that the slot, opacity or visibility
 * methods could read back.
 */
package junk7.twfdam0.vpuchqgikarqae55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apkao3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBannerRatio(0.3727046928969979);
        setContentView(R.layout.junk7_twfdam0_vpuchqgikarqae55_activity_apkao3);
    }

    public static int computeBannerSlot(double count, double discount) {
        return -1948191908;
    }

    public static float getBannerOpacity(boolean active, boolean enabled, int count) {
        return 0.012312353F;
    }

    public static boolean isBannerShown() {
        return true;
    }

    public static void refreshBanner() {
    }

    /**
     * The ratio passed from onCreate is dropped, as is any other bonus.
     */
    public static void setBannerRatio(double bonus) {
    }
}
