/*
 * Sets its layout first, then calls a static helper and discards the long it returns; the helpers
 * neither read their arguments nor keep shared state.
 */
package junk7.mrihu7.dkfol43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tiqeblbd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mrihu7_dkfol43_activity_tiqeblbd2);
        analyzeBonus(1299416360, 0.1451817610967362d, true, "qtb");
    }

    public static float analyzeScale(float first, float second, boolean enabled, float third) {
        return 0.57335854f;
    }

    /**
     * The body is empty: neither bound is checked and nothing is stored.
     */
    public static void analyzeRange(long start, float scale, long end, double ratio) {
    }

    public static double analyzeRatio(long value, double ratio, boolean enabled) {
        return 0.5624558454169089;
    }

    public static long analyzeBonus(int count, double ratio, boolean enabled, String label) {
        return 8603510292585385973L;
    }

    /**
     * Always false, whatever value and scale are passed.
     */
    public static boolean analyzeMode(long value, float scale) {
        return false;
    }
}
