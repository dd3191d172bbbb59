/*
 * Only inflates one layout on creation; its three static helpers are not called here and either
 * return fixed values or do nothing.
 */
package junk7.eyi8.fgnsqrcocf16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imivk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eyi8_fgnsqrcocf16_activity_imivk1);
    }

    public static float defaultRate() {
        return 0.20075345f;
    }

    /**
     * Ignores all inputs and returns a constant, so a null end is accepted.
     */
    public static float computeRate(boolean response, String end, double mult) {
        return 0.37633175f;
    }

    public static void resetState(long start, long end) {
        return;
    }
}
