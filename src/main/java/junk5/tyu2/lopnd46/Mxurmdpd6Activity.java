/*
 * Inflates a fixed layout first and then calls a helper that returns a constant. Because the
 * helper reads no view or state, swapping the two steps would not change the result.
 */
package junk5.tyu2.lopnd46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxurmdpd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tyu2_lopnd46_activity_mxurmdpd6);
        // This runs after setContentView, but the helper does not touch the views.
        Mxurmdpd6Activity.computeWindow("bjyya", 0.12725198F, true, 742517452);
    }

    public static double computeWindow(String text, float factor, boolean flag, int n) {
        return 0.6865622318214744;
    }

    /**
     * Neither argument is read, so any values give the same prefix.
     */
    public static String buildPrefix(int n, double k) {
        return "pnfttpbiuy";
    }

}
