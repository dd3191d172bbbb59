/*
 * Screen that shows one fixed layout when created, first calling readScale and dropping its
 * result; the static helpers return constants and keep no state.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Burtbxw8Activity extends Activity {

    public static float readScale(boolean limit, double weight, String estimate) {
        return 0.2987066F;
    }

    /**
     * Has an empty body, so any arguments are accepted and ignored.
     */
    public static void notifyChange(boolean step, boolean active, int start, double ratio) {
    }

    /**
     * Returns one constant whatever start is, NaN included.
     */
    public static long deriveStamp(float start) {
        return 675640520944697607L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readScale(false, 0.7344501147945313, "qmyouyvsft");
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_burtbxw8);
    }
    public static double baseRatio() {
        return 0.5731030457712072;
    }
}
