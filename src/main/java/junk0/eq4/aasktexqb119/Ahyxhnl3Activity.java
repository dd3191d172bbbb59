/*
 * An Activity that, on creation, calls loadSetting and drops the float it returns, then inflates
 * its layout. The other static helpers return fixed constants whatever their arguments.
 */
package junk0.eq4.aasktexqb119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahyxhnl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSetting();
        setContentView(R.layout.junk0_eq4_aasktexqb119_activity_ahyxhnl3);
    }

    public static float loadSetting() {
        return 0.13712889f;
    }

    /**
     * Ignores src and returns one fixed long, so every input gives the same value; computeChecksum
     * likewise ignores all three arguments.
     */
    public static long hashKey(long src) {
        return 6612474713064557392L;
    }

    public static int computeChecksum(String input, long left, long right) {
        return -2126858780;
    }
}
