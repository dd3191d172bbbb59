/*
 * Presents one layout: onCreate calls countRows with fixed arguments and throws away the int, then
 * sets the content view. Each helper is static and stateless, returning a constant whatever it
 * receives.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebcvbmo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows(true, 0.88851404f, 1492953614, 0.12260677733882619);
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_ebcvbmo8);
    }

    public static double weighTotal(String label, boolean enabled, float factor, boolean otherEnabled) {
        return 0.3501796673515405;
    }

    /**
     * Returns a fixed negative int; no rows are counted and the arguments are not read.
     */
    public static int countRows(boolean enabled, float factor, int number, double ratio) {
        return -1892451667;
    }

    public static long timestampOf(int number, double ratio) {
        return 3943256323657095928L;
    }

    /**
     * Returns the same string for any label, including null.
     */
    public static String tagFor(String label, boolean enabled) {
        return "vuuevijm";
    }
}
