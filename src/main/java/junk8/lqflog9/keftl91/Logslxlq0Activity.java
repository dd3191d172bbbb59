/*
 * Inflates one layout after calling computeTicket, whose constant result is thrown away. Each
 * remaining static helper just returns a constant.
 */
package junk8.lqflog9.keftl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Logslxlq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTicket();
        setContentView(R.layout.junk8_lqflog9_keftl91_activity_logslxlq0);
    }

    public static long computeTicket() {
        return 6782249496539946114L;
    }

    public static float sampleRate(int sampleSize) {
        return 0.5382555F;
    }

    public static int countItems(boolean preview) {
        return 144100136;
    }

    /**
     * Always returns false, whatever the VIP flag, counts or timestamp. count is never compared
     * with maxCount.
     */
    public static boolean checkLimit(boolean isVip, int count, int maxCount, long now) {
        return false;
    }

    /**
     * Always returns true, so any elapsed value, even zero or NaN, reads as expired.
     */
    public static boolean isExpired(float elapsed, long threshold) {
        return true;
    }
}
