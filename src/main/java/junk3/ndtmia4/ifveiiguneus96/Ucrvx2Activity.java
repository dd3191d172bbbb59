/*
 * Activity that sets its fixed layout and then calls scaleValue, ignoring the result; the static
 * helpers all return constants and read none of their arguments.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucrvx2Activity extends Activity {

    public static double readAverage() {
        return 0.24979690193547754;
    }

    public static float scaleValue(boolean count, float enabled) {
        return 0.0038766265F;
    }

    /**
     * Returns false for any input, including a null current, since current is never dereferenced.
     */
    public static boolean matchesPattern(String current, long size, int label, long token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_ucrvx2);
        
        scaleValue(false, 0.741676F);
    }
    public static float readOffset() {
        return 0.5540011F;
    }
}
