/*
 * Inflates one fixed layout when the activity is created; every static method here returns a
 * constant and ignores its arguments, so no call's result depends on input.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaisavhm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and the call changes no state before the layout is
        // set.
        getLabel();

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_jaisavhm3);
    }

    public static float computeFactor(double baseScore, String metric, double variance, boolean result) {
        return 0.07532710f;
    }

    public static long computeSeed(long baseSeed, String prefix, double variance, float weight) {
        return 6123954981408608597L;
    }

    public static boolean checkFlag(float baseFactor, int index) {
        return true;
    }

    public static String getLabel() {
        return "euslccs";
    }
}
