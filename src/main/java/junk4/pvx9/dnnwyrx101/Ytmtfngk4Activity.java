/*
 * Displays one screen inflated from its layout. reportId, severityScore and shouldSend return
 * fixed literals without reading their arguments, and logReport has an empty body.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytmtfngk4Activity extends Activity {

    public static long reportId(double onFailure) {
        return -1622624344306169204L;
    }
    public static double severityScore(boolean title, float onFailure, String set, double name) {
        return 0.9812873414131096d;
    }
    public static void logReport(double menu, long onSuccess) {

    }
    public static boolean shouldSend(boolean onFinish, double x) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // shouldSend returns false for any input, and that answer is not used, so the layout is
        // set either way.
        shouldSend(true, 0.8565230309702002d);
        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_ytmtfngk4);
    }
}
