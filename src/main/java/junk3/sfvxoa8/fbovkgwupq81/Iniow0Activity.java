/*
 * Activity that only inflates its layout; onCreate does not call its three static helpers, and
 * each returns a fixed value.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iniow0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_iniow0);
    }

    public static double computeSimpleDouble(boolean cool) {
        return 0.2948114386486882;
    }

    /**
     * Returns the same double for any lit, tag, factor and alt, so a null tag or a zero alt is
     * accepted.
     */
    public static double computeAltDouble(boolean lit, String tag, double factor, int alt) {
        return 0.09912074568066365;
    }

    /**
     * Returns false for every limit, missingValue and baseScore.
     */
    public static boolean checkPairFlag(
            long limit,
            double missingValue,
            double baseScore) {
        return false;
    }
}
