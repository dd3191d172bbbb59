/*
 * Activity that calls a static helper before inflating its layout and discards the float it
 * returns. Each static method returns a literal regardless of its arguments.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmnrrksq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readVolume(1203857502);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_cmnrrksq7);
    }

    /**
     * Returns one constant double for every flag, number and value.
     */
    public static double readTimeout(boolean flag, long number, double value) {
        return 0.21070357629009162d;
    }

    public static float readVolume(int count) {
        return 0.03850037f;
    }

    /**
     * Neither the value nor the text is read.
     */
    public static float computeGain(double value, String text) {
        return 0.889528f;
    }
}
