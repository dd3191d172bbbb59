/*
 * Calls computeMargin with literal arguments and ignores the float it returns, then inflates one
 * fixed layout.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwppi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.65773183F, "wjkilcdbl", false);
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_iwppi4);
    }
    public static float computeMargin(float offset, String text, boolean background) {
        return 0.3897074F;
    }
    public static String getBannerText() {
        return "bvywjqo";
    }
    /**
     * Gives the same negative int for any offset, including NaN or infinite values.
     */
    public static int computeCount(double offset) {
        return -1972269035;
    }
}
