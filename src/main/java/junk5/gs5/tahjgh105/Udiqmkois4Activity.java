/*
 * Activity that calls scaleValue before inflating its layout and keeps nothing from it; baseGain,
 * offsetStamp and pickIndex also return fixed values, none derived from arguments.
 */
package junk5.gs5.tahjgh105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udiqmkois4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.34055729276138325);
        setContentView(R.layout.junk5_gs5_tahjgh105_activity_udiqmkois4);
    }

    public static float baseGain() {
        return 0.7772517F;
    }

    /**
     * The scale argument is not read; the same double comes back every time.
     */
    public static double scaleValue(double scale) {
        return 0.942530695511004;
    }

    public static long offsetStamp(long base, double shift) {
        return 2618863131845493111L;
    }

    public static int pickIndex(float factor, float limit, long base) {
        return -1359832868;
    }
}
