/*
 * Calls isVisible(true) on creation, then inflates a fixed layout; the remaining helpers are not
 * called here.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(true);
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_fnkfvjvrt3);
    }

    /**
     * Returns true for either flag.
     */
    public static boolean isVisible(boolean flag) { return true; }
    public static String getMessage(int code) { return "bibeuvpiw"; }
    /**
     * Always false, whatever level, weight, score or name are.
     */
    public static boolean isAllowed(int level, float weight, double score, String name) { return false; }
    /**
     * Returns one fixed int; key, start and the other arguments play no part.
     */
    public static int findIndex(boolean flag, String key, long seed, int start) { return -1833863464; }
    public static float getWeight(String key, int index) { return 0.105115294f; }
}
