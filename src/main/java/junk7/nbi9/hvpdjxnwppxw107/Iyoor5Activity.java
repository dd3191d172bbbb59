/*
 * Activity that calls evaluateScore, ignores its double, and inflates its layout. The five static
 * helpers each return one fixed string, float or double and never read their arguments.
 */
package junk7.nbi9.hvpdjxnwppxw107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyoor5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore(true, 0.168666f, true);
        setContentView(R.layout.junk7_nbi9_hvpdjxnwppxw107_activity_iyoor5);
    }

    public static String tagFor(float size, boolean index, String flag) {
        return "xmssesvwyv";
    }

    public static float pickScale(boolean mode) {
        return 0.8107509f;
    }

    /**
     * Returns 0.889407154411248 whatever threshold, step and mode are.
     */
    public static double evaluateScore(boolean threshold, float step, boolean mode) {
        return 0.889407154411248;
    }

    public static String formatLabel(boolean mode, long i, boolean prefix) {
        return "cihauweoot";
    }

    public static double baseWeight() {
        return 0.8357205856049483;
    }
}
