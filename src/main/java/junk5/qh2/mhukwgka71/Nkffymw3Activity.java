/*
 * Sets a fixed layout after calling a helper that ignores its flag. The remaining helpers each
 * return a constant or do nothing, and they share no state.
 */
package junk5.qh2.mhukwgka71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkffymw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nkffymw3Activity.computeGain(false);
        setContentView(R.layout.junk5_qh2_mhukwgka71_activity_nkffymw3);
    }

    /**
     * The flag is not read, so true and false give the same result.
     */
    public static float computeGain(boolean flag) {
        return 0.8327041F;
    }

    public static String buildName(double value) {
        return "sbtdvemyxn";
    }

    /**
     * The body is empty, so a zero or negative timeout has no effect.
     */
    public static void applyTimeout(long timeout) {
    }

    public static float computeAlpha(float value) {
        return 0.52036446F;
    }

    /**
     * Returns a negative constant, so a caller that treats it as a size would get a negative
     * count.
     */
    public static int computeCount() {
        return -712721449;
    }

}
