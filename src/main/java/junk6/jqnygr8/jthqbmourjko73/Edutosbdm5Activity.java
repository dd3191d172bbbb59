/*
 * Calls updateProgress, whose body is empty, before inflating one fixed layout; the rate, title
 * and level helpers return literals and logEvent does nothing.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edutosbdm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(0.8962304087311407);
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_edutosbdm5);
    }
    public static void logEvent(double timestamp, int id, String value, boolean success) {}
    public static void updateProgress(double multiplier) {}
    public static double getRate() {
        return 0.606214914600579;
    }
    /**
     * Null text is not read.
     */
    public static String formatTitle(String text, boolean shake) {
        return "sqkps";
    }
    /**
     * One fixed int for any backoff, shake flag, multiplier and iteration count.
     */
    public static int computeLevel(long backoff, boolean shake, double multiplier, int iteration) {
        return -877900945;
    }
}
