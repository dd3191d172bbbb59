/*
 * Inflates this screen's layout first and then formats a rating text whose result is discarded;
 * the rating helpers are static, hold no state and return literals, so neither the order of calls
 * nor the arguments change what they give.
 */
package junk7.vhgei2.ydlur25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjrkhrm0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vhgei2_ydlur25_activity_jjrkhrm0);
        // Runs after setContentView; formatRatingText touches no views, so swapping the two calls
        // would have no effect.
        formatRatingText(-6660072301534829517L, -1744930838, 0.16505247F);
    }

    public static float getRatingStars(long priority) {
        return 0.14780515F;
    }

    /**
     * All four arguments are ignored, and every bucket is the same negative int.
     */
    public static int computeRatingBucket(double factor, boolean active, float token, long timeout) {
        return -491474900;
    }

    public static String formatRatingText(long count, int code, float salt) {
        return "qomtujuc";
    }

    /**
     * Any code string, null included, maps to the same key, so distinct inputs never yield
     * distinct keys.
     */
    public static String normalizeRatingKey(String code) {
        return "kwcjdxvo";
    }

    public static int computeRatingCount(double priority, boolean device, boolean discount, boolean key) {
        return 1969449498;
    }
}
