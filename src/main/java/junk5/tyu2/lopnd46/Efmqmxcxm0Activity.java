/*
 * Sets a fixed layout after calling a path builder whose result is not used. Each helper here
 * either returns a constant or has an empty body.
 */
package junk5.tyu2.lopnd46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efmqmxcxm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The input string is ignored and the returned string is discarded, so this line does not
        // change what is shown.
        Efmqmxcxm0Activity.buildPath("arbtffrlhh");
        setContentView(R.layout.junk5_tyu2_lopnd46_activity_efmqmxcxm0);
    }

    public static void applyFlush(boolean flag, long value) {
    }

    public static String buildPath(String text) {
        return "vpjsmnflco";
    }

    /**
     * Returns a negative constant for any inputs, NaN included.
     */
    public static long computeEpoch(double first, float factor, double second) {
        return -5141458444044979767L;
    }

}
