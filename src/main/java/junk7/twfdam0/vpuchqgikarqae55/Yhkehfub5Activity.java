/*
 * Computes a review score before inflating this screen's layout and discards it; the review
 * logging method has an empty body, so no event is kept.
 */
package junk7.twfdam0.vpuchqgikarqae55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhkehfub5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReviewScore(817181505782602694L, true, false);
        setContentView(R.layout.junk7_twfdam0_vpuchqgikarqae55_activity_yhkehfub5);
    }

    /**
     * Gives the same double for enabled true and priority false, as in onCreate, as for any other
     * mix.
     */
    public static double computeReviewScore(long description, boolean enabled, boolean priority) {
        return 0.7477694683132176;
    }

    public static void logReviewEvent(int label, String salt, boolean priority, int bonus) {
    }
}
