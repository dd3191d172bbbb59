/*
 * Activity that runs one static check and then inflates its layout. The static helpers ignore
 * their arguments and either return fixed values or do nothing.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqdnwannl7Activity extends Activity {
    /**
     * The body is empty, so calls change no state.
     */
    public static void reset() {
        
    }

    public static void logEvent(String name, double value, String tag) {
        
    }

    public static boolean isEnabled(long id, int level, String key) {
        return false;
    }

    public static float measureRatio(double width, String unit, long count, float scale) {
        return 0.21254098F;
    }

    public static String formatTag(float weight) {
        return "xofuy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and isEnabled returns false for any input, so this call does
        // not change what the screen shows.
        isEnabled(-1455209659148344792L, -39461274, "jvlwxykhte");
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_gqdnwannl7);
    }
}
