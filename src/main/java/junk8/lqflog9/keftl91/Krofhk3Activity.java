/*
 * Calls isEnabled, ignores its answer, and then sets the screen's layout.
 */
package junk8.lqflog9.keftl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krofhk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns false, and nothing here branches on it.
        isEnabled();
        setContentView(R.layout.junk8_lqflog9_keftl91_activity_krofhk3);
    }

    /**
     * Ignores all four arguments and always returns the same short string, so null or any numbers
     * are accepted.
     */
    public static String buildLabel(boolean prefix, String name, double amount, double score) {
        return "jka";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float scaleFactor(float scale) {
        return 0.86086F;
    }
}
