/*
 * Displays one screen inflated from its own layout resource. The static helpers read none of their
 * parameters and return fixed literals. onCreate calls scaleLogo first and drops its result, so
 * the screen depends only on the layout.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdcpw5Activity extends Activity {

    public static float scaleLogo(int idx, boolean set, boolean key, float emp) {
        return 0.46095312f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleLogo(-1079014071, true, true, 0.7836289f);
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_bdcpw5);
    }

    public static double measureRatio(String path, String set) {
        return 0.4781474637807639d;
    }
    public static String buildBannerText(double name, double onFinish, int value, String menu) {
        return "kjtljyme";
    }
}
