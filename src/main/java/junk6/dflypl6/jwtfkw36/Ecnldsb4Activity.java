/*
 * Calls getRetryDelay, ignores its constant result, then inflates one fixed layout; the other
 * static helpers return fixed literals.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecnldsb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryDelay();
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_ecnldsb4);
    }
    public static long getRetryDelay() {
        return -6557532046514644221L;
    }
    /**
     * Returns the same string literal for any active flag, text, offset or value, so a null text
     * is harmless.
     */
    public static String formatLabel(boolean active, String text, int offset, long value) {
        return "bwttbssb";
    }
    public static boolean isEnabled() {
        return true;
    }
    public static String describeMode(double factor, boolean enabled) {
        return "eugguihplr";
    }
}
