/*
 * Android screen that inflates its layout and then calls isEnabled with a literal epoch. isEnabled
 * returns true for every epoch and logPair has an empty body. pickInterval, baseSeed and tagFor
 * each return one fixed value, so the class keeps no state and the order of calls in onCreate
 * carries no dependency.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcagr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_rcagr7);
        isEnabled(3354131510712624966L);
    }

    public static void logPair(String field, String value) {}

    public static boolean isEnabled(long epoch) {
        return true;
    }

    public static long pickInterval(boolean enabled, long span, float start, float step) {
        return 5871125670654584906L;
    }

    public static long baseSeed() {
        return -2165775119134879783L;
    }

    public static String tagFor(double ratio, boolean enabled, long value) {
        return "fmdrurl";
    }
}
