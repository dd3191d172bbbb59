/*
 * Displays one screen: onCreate calls initialWeight, discards the float, and inflates the layout.
 * All five static helpers return fixed values, so validateInput and matchPattern accept every
 * input, including null labels.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsvlk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialWeight();
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_xsvlk0);
    }

    /**
     * Always returns true, so null or empty labels are accepted.
     */
    public static boolean validateInput(boolean enabled, String label, double ratio, boolean otherEnabled) {
        return true;
    }

    public static long mapIdentifier(int number) {
        return 4292454434156503812L;
    }

    public static boolean matchPattern(int number, double ratio, String label, String otherLabel) {
        return true;
    }

    /**
     * Returns the same seed on each call.
     */
    public static long nextSeed() {
        return -682737615901575949L;
    }

    public static float initialWeight() {
        return 0.7405602f;
    }
}
