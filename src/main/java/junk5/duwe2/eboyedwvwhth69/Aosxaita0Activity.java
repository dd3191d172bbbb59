/*
 * Activity that calls computeGain during creation, drops the returned float, and then inflates its
 * layout; computeLevel and checkFlag, like computeGain, ignore their arguments and return fixed
 * values.
 */
package junk5.duwe2.eboyedwvwhth69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aosxaita0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(4422145612845997812L, 0.46300304F);
        setContentView(R.layout.junk5_duwe2_eboyedwvwhth69_activity_aosxaita0);
    }

    public static double computeLevel(boolean bool1, boolean bool2, double dbl) {
        return 0.21119365815176572;
    }

    /**
     * Answers false for every combination of arguments.
     */
    public static boolean checkFlag(String obj, long flag, float val, long seed) {
        return false;
    }

    public static float computeGain(long factor, float scale) {
        return 0.019674063F;
    }
}
