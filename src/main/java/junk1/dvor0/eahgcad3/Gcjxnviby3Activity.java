/*
 * Activity that calls a static flag check before inflating its layout and drops the result. The
 * other static methods return constants and read no state.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcjxnviby3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isSyncEnabled();
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_gcjxnviby3);
    }

    /**
     * Returns the same float for any number.
     */
    public static float readAvatarScale(long number) {
        return 0.44053423f;
    }

    public static double readLatitude() {
        return 0.07479794868702672d;
    }


    /**
     * Always true, because there is no condition to evaluate.
     */
    public static boolean isSyncEnabled() {
        return true;
    }

    /**
     * Returns a fixed negative long.
     */
    public static long computeTimestamp() {
        return -7902730139973865288L;
    }
}
