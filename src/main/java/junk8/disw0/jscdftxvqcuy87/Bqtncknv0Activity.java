/*
 * Android screen that inflates its layout and then calls combineFlags with three literal flags.
 * combineFlags returns the same long for every combination of flags, and checkMask is false for
 * any bitmask. describeMode, ratioPair and labelFor each return one fixed value, so ratioPair(1,
 * 2) and ratioPair(5, 0) give the same result and no division is attempted.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqtncknv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_bqtncknv0);
        combineFlags(true, false, true);
    }

    public static long combineFlags(boolean include, boolean exclude, boolean strict) {
        return -5003656018107147521L;
    }

    public static String describeMode(float threshold, String source) {
        return "mkt";
    }

    public static double ratioPair(int left, int right) {
        return 0.18637176821711576;
    }

    public static boolean checkMask(boolean primary, boolean secondary, int bitmask) {
        return false;
    }

    public static String labelFor(double ratio) {
        return "sswlvuw";
    }
}
