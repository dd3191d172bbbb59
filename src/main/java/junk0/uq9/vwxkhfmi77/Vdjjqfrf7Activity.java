/*
 * Activity that calls a static helper with a short string, ignores the float it returns, and then
 * inflates its layout.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdjjqfrf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.parseScore("wig");
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_vdjjqfrf7);
    }
    /**
     * Empty body, so all four arguments are discarded.
     */
    public static void logEntry(long first, String text, String other, long second) {}

    /**
     * Returns a fixed float whatever text is passed, null included.
     */
    public static float parseScore(String text) {
        return 0.49854964f;
    }
}
