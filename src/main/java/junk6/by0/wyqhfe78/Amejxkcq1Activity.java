/*
 * Opens one fixed layout as an activity screen; onCreate first calls initState, whose true result
 * is discarded, then inflates the layout.
 */
package junk6.by0.wyqhfe78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amejxkcq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState(-1801952485);
        setContentView(R.layout.junk6_by0_wyqhfe78_activity_amejxkcq1);
    }
    /**
     * Always returns the same double whatever index and weight are.
     */
    public static double computeScore(long index, float weight) {
        return 0.38616456567541446;
    }
    public static void resetTimer(long elapsed) {}
    public static boolean initState(int code) {
        return true;
    }
}
