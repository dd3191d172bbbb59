/*
 * Activity that calls an empty static method before inflating its layout. The other static methods
 * return constants that do not depend on their inputs.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wivii3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.submitField("eknud", 0.6190775765099806d, 126423655);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_wivii3);
    }

    /**
     * Both doubles and the flag are ignored.
     */
    public static double computeFee(String text, boolean flag, double first, double second) {
        return 0.30684002948306177d;
    }

    public static void submitField(String text, double value, int count) {

    }
    /**
     * Reports every code as valid, including zero and negative codes.
     */
    public static boolean isValidCode(int code) {
        return true;
    }
    /**
     * Returns true for any code.
     */
    public static boolean isActive(int code) {
        return true;
    }
}
