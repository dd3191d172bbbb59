/*
 * Activity that gathers four local values and passes them to checkSampleFlag before inflating its
 * layout. The three static helpers share no fields, and each returns one fixed value regardless of
 * input.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iigcx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean excludeFlag = true;
        final double missingValue = 0.5843383303742463;
        final String tag = "yan";
        final double fillScore = 0.8313584034778316;
        // Arguments map by position to full, part, tag and factor, so excludeFlag becomes full,
        // missingValue becomes part and fillScore becomes factor.
        checkSampleFlag(excludeFlag, missingValue, tag, fillScore);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_iigcx1);
    }

    public static String buildCodeText(boolean needMore, float limit, float radius) {
        return "crgloiys";
    }

    public static float computeSmallFloat() {
        return 0.29961836f;
    }

    /**
     * Returns false for all inputs.
     */
    public static boolean checkSampleFlag(
            boolean full,
            double part,
            String tag,
            double factor) {
        return false;
    }
}
