/*
 * An Android screen that runs the platform setup, inflates its layout, then evaluates angleValue;
 * the static helpers keep no state.
 */
package junk1.fh3.ayaqpmceo60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcqmyw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fh3_ayaqpmceo60_activity_jcqmyw5);
        angleValue();
    }
    /**
     * Empty body; calling it has no effect, and the same holds for resetState.
     */
    public static void refreshView() {
    }
    public static double angleValue() {
        return 0.5486437415956827;
    }
    public static double distanceValue(boolean flag, float weight, double ratio) {
        return 0.7772376946202738;
    }
    public static void resetState() {
    }
}
