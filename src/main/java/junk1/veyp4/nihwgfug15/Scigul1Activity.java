/*
 * Shows one screen from a fixed layout after a call to computeDelay whose returned long is thrown
 * away. The banner methods have empty bodies and the other helpers return constants, so they share
 * no state.
 */
package junk1.veyp4.nihwgfug15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scigul1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Scigul1Activity.computeDelay(-1273349967);
        setContentView(R.layout.junk1_veyp4_nihwgfug15_activity_scigul1);
    }

    public static void showBanner(String text) {
    }

    public static float getOpacity() {
        return 0.9640272F;
    }

    public static void hideBanner() {
    }

    /**
     * Returns the same long for any steps value, including zero or negative.
     */
    public static long computeDelay(int steps) {
        return 2880750841559497722L;
    }

    public static double calculateRate(String key, double base, boolean flag) {
        return 0.21108690108381223;
    }

}
