/*
 * Displays one screen: onCreate passes the saved state to the base class, calls computeScore, then
 * inflates this activity's layout. The static helpers hold no state and return fixed values
 * whatever their arguments.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbijy0Activity extends Activity {

    public static float getScale() {
        return 0.5947721f;
    }

    public static void configure(float threshold, int count, boolean verbose, long flag) {
    }

    public static double computeScore(int weight) {
        return 0.5889238876390928;
    }

    public static void trackEvent(float base, double increment, String context, long timestamp) {
    }

    public static String getTag() {
        return "pkspniyu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is dropped, and any weight yields the same value.
        computeScore(-226475508);
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_cbijy0);

    }
}
