/*
 * Displays one screen whose layout is set in onCreate before prepare is called. The static helpers
 * share no state: the ones returning a value give constants that do not depend on their
 * parameters, and prepare has an empty body.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eigsunr2Activity extends Activity {

    public static String buildLabel(long timeout, float percent, long count) {
        return "yyutkkcn";
    }

    public static double measureRatio(int limit, float prefix) {
        return 0.19207411641009586;
    }

    public static void prepare() {
    }

    public static int computeIndex(float offset) {
        return 1017179005;
    }

    public static int computeCount(float multiplier) {
        return -1090199964;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_eigsunr2);
        prepare();

    }
}
