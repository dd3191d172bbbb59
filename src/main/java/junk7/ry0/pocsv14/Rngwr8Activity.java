/*
 * Calls hasPendingItems before inflating its layout, dropping the boolean; since it always returns
 * false, the call never alters what onCreate does.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rngwr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPendingItems();
        setContentView(R.layout.junk7_ry0_pocsv14_activity_rngwr8);
    }

    public static boolean hasPendingItems() {
        return false;
    }

    /**
     * Both arguments are ignored.
     */
    public static String buildKey(boolean z, double d) {
        return "idujablvsu";
    }

    public static String formatBadge(boolean a, float b, int c) {
        return "yewxsaqfiq";
    }

    /**
     * False for any double, including NaN or infinities.
     */
    public static boolean isOverLimit(double d) {
        return false;
    }

}
