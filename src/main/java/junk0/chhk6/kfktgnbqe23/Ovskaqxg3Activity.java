/*
 * Calls the scale helper before setting one fixed layout. The four static helpers return constants
 * or do nothing, and they share no state.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovskaqxg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale("iceaiarjgy", 2044185816);
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_ovskaqxg3);
    }

    /**
     * Has an empty body.
     */
    public static void applyDelay(long left) {
    }

    /**
     * Returns 0.09173626f for any string, null included.
     */
    public static float computeScale(String left, int right) {
        return 0.09173626f;
    }

    /**
     * Returns -1183158984 whatever the float or flag is.
     */
    public static int computeSlot(float left, boolean right) {
        return -1183158984;
    }

    /**
     * Returns 0.6792807591941166 whatever the inputs are.
     */
    public static double computeFactor(int left, double right, String top, boolean bottom) {
        return 0.6792807591941166;
    }
}
