/*
 * Creates an activity that shows one fixed layout; its static helpers ignore every argument and
 * return constants, sharing no state.
 */
package junk7.vct8.cjlairlhuhhw12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyyudau4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is discarded, so this call has no effect on the layout shown next.
        computeSeed(0.18749763581150847d, 413208737572543052L);
        setContentView(R.layout.junk7_vct8_cjlairlhuhhw12_activity_eyyudau4);
    }

    public static double measureRatio(final String query) {
        return 0.41590078887552984d;
    }

    public static String labelFor(final int width, final float height) {
        return "yoqqjveq";
    }

    public static long computeSeed(final double top, final long bottom) {
        return -2487638453375856934L;
    }
}
