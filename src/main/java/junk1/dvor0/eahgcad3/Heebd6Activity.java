/*
 * Activity that calls a static string builder before inflating its layout and ignores what it
 * returns. All three static methods yield literals that do not depend on their arguments.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Heebd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.buildFooter(0.79795873f, "wolwyw", 2282342901646880416L, 4157408018596052061L);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_heebd6);
    }

    /**
     * The value and the text are not used to build the result.
     */
    public static String buildHeader(double value, String text) {
        return "casncviami";
    }

    /**
     * Returns the same string whatever amount, text and longs are passed.
     */
    public static String buildFooter(float amount, String text, long first, long second) {
        return "fhqajuhdv";
    }

    /**
     * The two longs are not read, so the rating is constant.
     */
    public static float computeRating(long first, long second) {
        return 0.17457318f;
    }
}
