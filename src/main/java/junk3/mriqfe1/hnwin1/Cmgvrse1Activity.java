/*
 * Activity that shows one fixed layout when created; its static helpers ignore their arguments and
 * return constants.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmgvrse1Activity extends Activity {

    public static long getSeed() {
        return 6668714186849591883L;
    }

    /**
     * Returns true whatever the flag is, so the call in onCreate changes nothing.
     */
    public static boolean checkEnabled(boolean flag) {
        return true;
    }

    public static int scaleCode(float value) {
        return -1662116485;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkEnabled(false);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_cmgvrse1);
    }
    /**
     * Has an empty body, so any call does nothing.
     */
    public static void applyDelta(boolean flag, int delta, float coef, long bias) {
    }
}
