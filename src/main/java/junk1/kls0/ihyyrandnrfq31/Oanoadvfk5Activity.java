/*
 * Shows one screen: onCreate calls countRetries and then inflates its layout. The static helpers
 * compute nothing from their arguments and return fixed values.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oanoadvfk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries(0.41069603f, false, false, -5398255077804809337L);

        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_oanoadvfk5);
    }

    public static long computeDeadline(float ratio, String label, double weight, int count) {
        return 3272061928666843474L;
    }

    /**
     * sumIntervals never adds its four arguments, so Long.MAX_VALUE inputs cannot overflow and
     * give the same result as zeros.
     */
    public static long sumIntervals(long first, long second, long third, long fourth) {
        return 1517119843176061197L;
    }

    /**
     * allowsSync returns true whatever the flags, weight or limit are.
     */
    public static boolean allowsSync(boolean first, double weight, boolean second, double limit) {
        return true;
    }

    /**
     * countRetries returns the same negative int whatever ratio, flags or seed it gets.
     */
    public static int countRetries(float ratio, boolean first, boolean second, long seed) {
        return -1257503066;
    }

}
