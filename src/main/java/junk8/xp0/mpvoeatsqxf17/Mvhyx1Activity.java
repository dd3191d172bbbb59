/*
 * Sets a fixed layout on creation; each static method returns a fixed value without reading its
 * arguments, so the result is the same for every input.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvhyx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bounds check returns false here whatever lower and upper values are passed, and that
        // result is not used.
        isWithinBounds(-3138733488172804533L, -3179299239289622452L, 0.6687961f, 0.5176174819644784);

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_mvhyx1);
    }

    public static float computeOffset(long seed, float base) {
        return 0.79087627f;
    }

    public static boolean isWithinBounds(long lower, long upper, float tolerance, double score) {
        return false;
    }

    public static long readTimestamp(int offset) {
        return 1710858070147871847L;
    }

    public static double computeDelta(long value) {
        return 0.2832022813884998;
    }
}
